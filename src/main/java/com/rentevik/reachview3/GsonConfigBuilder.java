/*
 * Collects Gson settings in public fields and turns them into a Gson through create, which copies
 * them onto a standard GsonBuilder. registerTypeAdapter sorts each adapter by the interfaces it
 * implements. Instance creators go into a map keyed by type, while serializers, deserializers and
 * TypeAdapters become factories in the factories list. create then joins the registered factories,
 * hierarchyFactories and any date adapters into a new list, and hands the flags, instance creators
 * and that list to the builder. create can be called more than once.
 */
package com.rentevik.reachview3;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GsonConfigBuilder {
    public Excluder excluder = Excluder.DEFAULT;
    public LongSerializationPolicy fieldNamingPolicy = LongSerializationPolicy.DEFAULT;
    public FieldNamingStrategy fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
    /**
     * A second registration for the same type replaces the first, as HashMap.put does.
     */
    public final Map<Type, InstanceCreator<?>> instanceCreators = new HashMap();
    public final List<TypeAdapterFactory> factories = new ArrayList();
    public final List<TypeAdapterFactory> hierarchyFactories = new ArrayList();
    public boolean serializeNulls = false;
    /**
     * Both styles start at 2. While either one is 2, addTypeAdaptersForDate adds no date adapters.
     */
    public int dateStyle = 2;
    public int timeStyle = 2;
    public boolean complexMapKeySerialization = false;
    public boolean escapeHtmlChars = false;
    public boolean htmlSafe = true;
    public boolean prettyPrinting = false;
    public boolean generateNonExecutableJson = false;
    public boolean serializeSpecialFloatingPointValues = false;

    public Gson create() {
        // The capacity leaves room for both lists plus the three date factories. Example: register
        // adapters A then B, and the reversed list is [B, A]. The loop at the end then passes A
        // and then B to the GsonBuilder, which reverses its list again, so B, registered later, is
        // consulted before A.
        List<TypeAdapterFactory> factories = new ArrayList(this.factories.size() + this.hierarchyFactories.size() + 3);
        factories.addAll(this.factories);
        Collections.reverse(factories);
        List<TypeAdapterFactory> hierarchyFactories = new ArrayList(this.hierarchyFactories);
        Collections.reverse(hierarchyFactories);
        factories.addAll(hierarchyFactories);
        // The date factories are appended after both reversed lists.
        this.addTypeAdaptersForDate(this.dateStyle, this.timeStyle, factories);
        // The combined list is built fresh on each call, so adapters registered after create() do
        // not change it.
        // Gson's constructor is not public: a GsonBuilder makes the same Gson from these settings,
        // passed in the order that constructor takes them (the seventh and eighth flags are its
        // lenient and serializeSpecialFloatingPointValues). Excluder.DEFAULT is the builder's own.
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(this.fieldNamingStrategy).setLongSerializationPolicy(this.fieldNamingPolicy);
        if (this.serializeNulls) {
            builder.serializeNulls();
        }
        if (this.complexMapKeySerialization) {
            builder.enableComplexMapKeySerialization();
        }
        if (this.generateNonExecutableJson) {
            builder.generateNonExecutableJson();
        }
        if (!this.htmlSafe) {
            builder.disableHtmlEscaping();
        }
        if (this.prettyPrinting) {
            builder.setPrettyPrinting();
        }
        if (this.serializeSpecialFloatingPointValues) {
            builder.setLenient();
        }
        if (this.escapeHtmlChars) {
            builder.serializeSpecialFloatingPointValues();
        }
        // Instance creators are handed to the builder before any factory.
        for (Map.Entry<Type, InstanceCreator<?>> creator : this.instanceCreators.entrySet()) {
            builder.registerTypeAdapter(creator.getKey(), creator.getValue());
        }
        // The builder reverses what it is given, so the combined list goes in back to front.
        for (int i = factories.size() - 1; i >= 0; i--) {
            builder.registerTypeAdapterFactory(factories.get(i));
        }
        return builder.create();
    }

    public GsonConfigBuilder registerTypeAdapter(Type type, Object typeAdapter) {
        // The adapter must be an InstanceCreator, JsonSerializer, JsonDeserializer or TypeAdapter,
        // and CollectionUtils.require checks this before anything is stored.
        CollectionUtils.require(typeAdapter instanceof InstanceCreator || typeAdapter instanceof JsonSerializer || typeAdapter instanceof JsonDeserializer || typeAdapter instanceof TypeAdapter);
        // These checks are not exclusive. An object implementing several of the interfaces is
        // stored once for each matching kind, for example both as an instance creator and as a
        // factory.
        if (typeAdapter instanceof InstanceCreator) {
            this.instanceCreators.put(type, (InstanceCreator)typeAdapter);
        }

        if (typeAdapter instanceof JsonSerializer || typeAdapter instanceof JsonDeserializer) {
            TypeToken<?> typeToken = TypeToken.get(type);
            // Only a non-parameterized type is matched by its raw type.
            boolean matchRawType = typeToken.getType() == typeToken.getRawType();
            // The serializer or deserializer is wrapped as a TreeTypeAdapter factory for this type
            // token.
            this.factories.add(TreeTypeAdapter.newFactoryWithMatchRawType(typeToken, typeAdapter));
        }

        if (typeAdapter instanceof TypeAdapter) {
            // A TypeAdapter is bound to exactly the given type through TypeAdapters.newFactory.
            this.factories.add(TypeAdapters.newFactory(TypeToken.get(type), (TypeAdapter)typeAdapter));
        }

        // Returns this so calls can be chained.
        return this;
    }

    private void addTypeAdaptersForDate(int dateStyle, int timeStyle, List<TypeAdapterFactory> typeAdapterFactories) {
        // Only when both styles differ from 2 does this make one adapter each for java.util.Date,
        // java.sql.Timestamp and java.sql.Date, all using the same two styles.
        if (dateStyle != 2 && timeStyle != 2) {
            DefaultDateTypeAdapter dateTypeAdapter = new DefaultDateTypeAdapter(Date.class, dateStyle, timeStyle);
            DefaultDateTypeAdapter timestampTypeAdapter = new DefaultDateTypeAdapter(Timestamp.class, dateStyle, timeStyle);
            DefaultDateTypeAdapter java_sql_DateTypeAdapter = new DefaultDateTypeAdapter(java.sql.Date.class, dateStyle, timeStyle);
            typeAdapterFactories.add(TypeAdapters.newFactory(Date.class, dateTypeAdapter));
            typeAdapterFactories.add(TypeAdapters.newFactory(Timestamp.class, timestampTypeAdapter));
            typeAdapterFactories.add(TypeAdapters.newFactory(java.sql.Date.class, java_sql_DateTypeAdapter));
        }

    }
}
