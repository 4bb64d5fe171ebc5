/*
 * Supplies a TypeAdapter only for Configuration.IOConfiguration and returns null for every other
 * type. Reading takes io_type and settings from a JSON object, skips unknown keys and turns a
 * null, blank or missing io_type into "off". Writing emits io_type and, when present, settings;
 * "off" is written as JSON null when the ApiClient's firmware version passes isAtLeast("4.1"),
 * otherwise as the string "off". Serialization of settings is handed to the IOSettings adapter
 * taken from the same Gson instance, so its format follows whatever Gson is configured to do for
 * that class.
 */
package com.rentevik.reachview3.network

import com.rentevik.reachview3.ApiClient
import com.rentevik.reachview3.JsonReader
import com.rentevik.reachview3.JsonToken
import com.rentevik.reachview3.JsonWriter
import com.rentevik.reachview3.TypeAdapterFactory
import com.rentevik.reachview3.TypeToken
import com.rentevik.reachview3.VersionChecker
import com.rentevik.reachview3.entities.device.configuration.Configuration
import com.google.gson.Gson
import com.google.gson.TypeAdapter

class IOResourceConverter(private val appConfig: ApiClient) : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        return if (type.rawType == Configuration.IOConfiguration::class.java) {
            val adapter = object : TypeAdapter<Configuration>() {
                // Looked up once per created adapter and reused for every read and write.
                private val settingsAdapter = gson.getAdapter(Configuration.IOSettings::class.java)

                // A null reader gives null without consuming input.
                override fun read(reader: JsonReader?): Configuration? {
                    reader?.let { jsonReader ->
                        var ioType: String? = null
                        var settings: Configuration.IOSettings? = null
                        jsonReader.beginObject()
                        while (jsonReader.hasNext()) {
                            when (jsonReader.nextName()) {
                                "io_type" -> {
                                    // An explicit null must be consumed with nextNull so the
                                    // reader moves past it; a blank string such as "" is also
                                    // treated as absent.
                                    if (jsonReader.peek() == JsonToken.NULL) {
                                        jsonReader.nextNull()
                                        ioType = null
                                    } else {
                                        ioType = jsonReader.nextString()
                                            .takeIf { it.isNotBlank() }
                                    }
                                }

                                "settings" -> {
                                    settings = settingsAdapter.read(jsonReader)
                                }

                                else -> {
                                    // Unknown keys are skipped so extra fields in the object do
                                    // not break parsing.
                                    jsonReader.skipValue()
                                }
                            }
                        }
                        jsonReader.endObject()

                        if (type.rawType != Configuration.IOConfiguration::class.java) {
                            throw Throwable("Wrong ioResourceType: ${type.rawType.name}")
                        }

                        // Example: {"settings":{...}} with no io_type gives IOConfiguration("off",
                        // settings), and {} gives IOConfiguration("off", null).
                        return Configuration.IOConfiguration(ioType ?: "off", settings)
                    }
                    return null
                }

                // Values that are not an IOConfiguration are written as io_type "off" without
                // settings; a null value does not reach here because of nullSafe.
                override fun write(writer: JsonWriter?, value: Configuration?) {
                    val ioType = if (value is Configuration.IOConfiguration) {
                        value.ioType
                    } else {
                        "off"
                    }
                    val settings: Configuration.IOSettings? = if (value is Configuration.IOConfiguration) {
                        value.settings
                    } else {
                        null
                    }
                    val sendExplicitNull = VersionChecker(appConfig.firmwareVersion).isAtLeast("4.1")
                    writer?.let { jsonWriter ->
                        jsonWriter.beginObject()
                        jsonWriter.name("io_type")
                        // An IOConfiguration whose ioType is literally "off" takes this branch
                        // too, so it may go out as JSON null.
                        if (ioType == "off") {
                            if (sendExplicitNull) {
                                // Without this, JsonWriter silently drops a null value together
                                // with its name. The previous flag is restored right after.
                                val previousSerializeNulls = jsonWriter.serializeNulls
                                jsonWriter.serializeNulls = true
                                jsonWriter.nullValue()
                                jsonWriter.serializeNulls = previousSerializeNulls
                            } else {
                                jsonWriter.value("off")
                            }
                        } else {
                            jsonWriter.value(ioType)
                        }
                        // Null settings are left out entirely rather than written as a null field.
                        settings?.let {
                            jsonWriter.name("settings")
                            settingsAdapter.write(jsonWriter, it)
                        }
                        jsonWriter.endObject()
                    }
                }
            }.nullSafe()
            // The cast holds because this branch is reached only when the raw type is
            // IOConfiguration.
            @Suppress("UNCHECKED_CAST")
            adapter as TypeAdapter<T>
        } else null
    }

}
