/*
 * Each field has both a realmGet$ and a realmSet$; basePosition and rmse hold other model objects,
 * and the Double, Integer and Date fields can hold null where a primitive could not.
 */
package io.realm;

import java.util.Date;

/**
 * Stand-in for the interface Realm's annotation processor generates for SurveyPointMetadata (Realm's Java
 * library needs its Android-only native core): the realmGet$/realmSet$ accessors of its stored fields.
 */
public interface com_rentevik_reachview3_entities_survey_SurveyPointMetadataRealmProxyInterface {
    Double realmGet$antennaHeight();

    com.rentevik.reachview3.entities.survey.BasePosition realmGet$basePosition();

    Double realmGet$baseline();

    Date realmGet$collectionFinishedAt();

    Date realmGet$collectionStartedAt();

    String realmGet$comment();

    Date realmGet$createdAt();

    String realmGet$id();

    Date realmGet$importedAt();

    String realmGet$name();

    Double realmGet$pdop();

    com.rentevik.reachview3.entities.survey.RMSE realmGet$rmse();

    Integer realmGet$samplesCount();

    String realmGet$solutionStatus();

    void realmSet$antennaHeight(Double antennaHeight);

    void realmSet$basePosition(com.rentevik.reachview3.entities.survey.BasePosition basePosition);

    void realmSet$baseline(Double baseline);

    void realmSet$collectionFinishedAt(Date collectionFinishedAt);

    void realmSet$collectionStartedAt(Date collectionStartedAt);

    void realmSet$comment(String comment);

    void realmSet$createdAt(Date createdAt);

    void realmSet$id(String id);

    void realmSet$importedAt(Date importedAt);

    void realmSet$name(String name);

    void realmSet$pdop(Double pdop);

    void realmSet$rmse(com.rentevik.reachview3.entities.survey.RMSE rmse);

    void realmSet$samplesCount(Integer samplesCount);

    void realmSet$solutionStatus(String solutionStatus);
}
