/*
 * Declares Realm getter and setter pairs for an authority record's label, id, icon id and icon
 * image URL.
 */
package io.realm;

public interface app_galretro_community_data_realm_AuthorityRealmProxyInterface {
    public String realmGet$label();
    public void realmSet$label(String value);
    /**
     * Boxed Integer, so id may be null.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$iconId();
    public void realmSet$iconId(String value);
    public String realmGet$iconImageUrl();
    public void realmSet$iconImageUrl(String value);
}
