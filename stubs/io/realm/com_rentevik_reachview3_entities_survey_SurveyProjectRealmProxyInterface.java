/*
 * Each field has both a realmGet$ and a realmSet$ except points, which can only be read: it
 * returns a RealmResults of SurveyPoint, a list that is evaluated again after the store changes.
 */
package io.realm;

import java.util.Date;

/**
 * Stand-in for the interface Realm's annotation processor generates for SurveyProject (Realm's Java
 * library needs its Android-only native core): the realmGet$/realmSet$ accessors of its stored fields.
 */
public interface com_rentevik_reachview3_entities_survey_SurveyProjectRealmProxyInterface {
    String realmGet$author();

    String realmGet$comment();

    Date realmGet$creationDate();

    Date realmGet$deletedAt();

    String realmGet$id();

    String realmGet$name();

    RealmResults<com.rentevik.reachview3.entities.survey.SurveyPoint> realmGet$points();

    boolean realmGet$removedPermanently();

    String realmGet$sourceAuthorityCode();

    String realmGet$sourceAuthorityName();

    String realmGet$targetAuthorityCode();

    String realmGet$targetAuthorityName();

    String realmGet$targetVerticalAuthorityCode();

    String realmGet$targetVerticalAuthorityName();

    void realmSet$author(String author);

    void realmSet$comment(String comment);

    void realmSet$creationDate(Date creationDate);

    void realmSet$deletedAt(Date deletedAt);

    void realmSet$id(String id);

    void realmSet$name(String name);

    void realmSet$removedPermanently(boolean removedPermanently);

    void realmSet$sourceAuthorityCode(String sourceAuthorityCode);

    void realmSet$sourceAuthorityName(String sourceAuthorityName);

    void realmSet$targetAuthorityCode(String targetAuthorityCode);

    void realmSet$targetAuthorityName(String targetAuthorityName);

    void realmSet$targetVerticalAuthorityCode(String targetVerticalAuthorityCode);

    void realmSet$targetVerticalAuthorityName(String targetVerticalAuthorityName);
}
