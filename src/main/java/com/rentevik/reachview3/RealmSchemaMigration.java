/*
 * Upgrades the Realm schema one step at a time, starting from oldVersion and advancing a local
 * counter after each step. Each step either creates a class or adds a field to an existing one.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorFixOnlySetting;
import com.rentevik.reachview3.entities.CollectorTimerSettings;
import com.rentevik.reachview3.entities.survey.LastUsedCRS;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public final class RealmSchemaMigration implements RealmMigration {

  @Override
  public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    RealmSchema schema = realm.getSchema();

    // The steps are separate ifs rather than else-ifs, so each increment lets the next step run in
    // the same call. For example, oldVersion 2 adds baseline and becomes 3, then creates
    // LastUsedCRS and becomes 4, then adds pdop.
    long version = oldVersion;

    RealmObjectSchema objectSchema;
    if (oldVersion == 0L) {

      // Realm class names come from the entity classes' simple names, so renaming an entity class
      // changes which schema class is created or looked up.
      objectSchema = schema.create(CollectorFixOnlySetting.class.getSimpleName());
      if (objectSchema != null) {
        objectSchema.addField("id", String.class, new FieldAttribute[] { FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED });
        objectSchema.addField("isFixOnlyEnabled", Boolean.class, new FieldAttribute[] { FieldAttribute.REQUIRED });
      }

      ++version;
    }

    if (version == 1L) {
      objectSchema = schema.get(CollectorTimerSettings.class.getSimpleName());
      // When the class is absent from the schema, the field is skipped but the version still
      // advances.
      if (objectSchema != null) {
        objectSchema.addField("isTimeLeftModeEnabled", Boolean.class, new FieldAttribute[] { FieldAttribute.REQUIRED });
      }

      ++version;
    }

    if (version == 2L) {
      objectSchema = schema.get(SurveyPointMetadata.class.getSimpleName());
      if (objectSchema != null) {
        // With no attributes, the boxed Double field stays nullable, unlike the REQUIRED fields.
        objectSchema.addField("baseline", Double.class, new FieldAttribute[0]);
      }

      ++version;
    }

    if (version == 3L) {
      objectSchema = schema.create(LastUsedCRS.class.getSimpleName());
      if (objectSchema != null) {
        objectSchema.addField("id", String.class, new FieldAttribute[] { FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED });
        objectSchema.addField("sourceAuthorityName", String.class, new FieldAttribute[] { FieldAttribute.REQUIRED });
        objectSchema.addField("sourceAuthorityCode", String.class, new FieldAttribute[] { FieldAttribute.REQUIRED });
        objectSchema.addField("targetAuthorityName", String.class, new FieldAttribute[] { FieldAttribute.REQUIRED });
        objectSchema.addField("targetAuthorityCode", String.class, new FieldAttribute[] { FieldAttribute.REQUIRED });
        // The two vertical authority fields are nullable, while the other four strings are
        // required.
        objectSchema.addField("targetVerticalAuthorityName", String.class, new FieldAttribute[0]);
        objectSchema.addField("targetVerticalAuthorityCode", String.class, new FieldAttribute[0]);
      }

      ++version;
    }

    // Final step, so the version is not incremented.
    if (version == 4L) {
      objectSchema = schema.get(SurveyPointMetadata.class.getSimpleName());
      if (objectSchema != null) {
        objectSchema.addField("pdop", Double.class, new FieldAttribute[0]);
      }
    }

  }
}
