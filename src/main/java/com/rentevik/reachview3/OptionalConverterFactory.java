/*
 * Lets the client return responses declared as Optional<X>. The factory asks the client for its
 * converter for X and wraps that converter, so each converted body comes back as an Optional. For
 * any other type it returns null, signalling that it does not handle that type.
 */
package com.rentevik.reachview3;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * Tells animal-sniffer not to flag the use of java.util.Optional against the JRE signature it
 * checks.
 */
@IgnoreJRERequirement
public final class OptionalConverterFactory extends BodyConverter.Factory {
  public static final BodyConverter.Factory INSTANCE = new OptionalConverterFactory();

  @Override
  public BodyConverter<ConfigurationSnapshotBase, ?> responseBodyConverter(
      Type type, Annotation[] annotations, RetrofitInstance client) {
    if (TypeUtils.getRawType(type) != Optional.class) {
      return null;
    }

    // Takes the first type argument of Optional<X> (its upper bound for a wildcard) as the type
    // the delegate must convert.
    BodyConverter delegate =
        client.responseBodyConverter(TypeUtils.getParameterUpperBound(0, (ParameterizedType) type), annotations);
    return new OptionalResponseConverter<>(delegate);
  }

  @IgnoreJRERequirement
  public static final class OptionalResponseConverter<T>
      implements BodyConverter {
    public final BodyConverter<ConfigurationSnapshotBase, T> delegate;

    public OptionalResponseConverter(BodyConverter<ConfigurationSnapshotBase, T> delegate) {
      this.delegate = delegate;
    }

    @Override public Object convert(Object o) throws IOException {
      ConfigurationSnapshotBase value = (ConfigurationSnapshotBase) o;
      // A null from the delegate becomes an empty Optional rather than null.
      return Optional.ofNullable(delegate.convert(value));
    }
  }
}
