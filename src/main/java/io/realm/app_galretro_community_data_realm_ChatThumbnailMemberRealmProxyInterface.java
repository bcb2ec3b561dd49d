/*
 * Declares Realm accessors for one member shown in a chat thumbnail; all six fields are Strings
 * read and written through matched realmGet$/realmSet$ pairs.
 */
package io.realm;

public interface app_galretro_community_data_realm_ChatThumbnailMemberRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * initials is its own stored field, so these accessors do not work it out from name.
     */
    public String realmGet$initials();
    public void realmSet$initials(String value);
    public String realmGet$badgeHref();
    public void realmSet$badgeHref(String value);
    public String realmGet$photoHref();
    public void realmSet$photoHref(String value);
    public String realmGet$href();
    public void realmSet$href(String value);
}
