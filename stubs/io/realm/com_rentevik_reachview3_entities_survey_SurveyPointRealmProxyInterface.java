package io.realm;

/**
 * Stand-in for the interface Realm's annotation processor generates for SurveyPoint (Realm's Java
 * library needs its Android-only native core): the realmGet$/realmSet$ accessors of its stored fields.
 */
public interface com_rentevik_reachview3_entities_survey_SurveyPointRealmProxyInterface {
    String realmGet$id();

    double realmGet$latitude();

    double realmGet$longitude();

    Double realmGet$height();

    com.rentevik.reachview3.entities.survey.SurveyPointMetadata realmGet$metadata();

    com.rentevik.reachview3.entities.survey.SurveyProject realmGet$surveyProject();

    void realmSet$id(String id);

    void realmSet$latitude(double latitude);

    void realmSet$longitude(double longitude);

    void realmSet$height(Double height);

    void realmSet$metadata(com.rentevik.reachview3.entities.survey.SurveyPointMetadata metadata);

    void realmSet$surveyProject(com.rentevik.reachview3.entities.survey.SurveyProject surveyProject);
}
