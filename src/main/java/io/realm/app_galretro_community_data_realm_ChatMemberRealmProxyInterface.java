/*
 * Declares Realm accessors for one chat participant: name, photo and link strings, a member type
 * and a currentUser flag.
 */
package io.realm;

public interface app_galretro_community_data_realm_ChatMemberRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$photoHref();
    public void realmSet$photoHref(String value);
    public String realmGet$href();
    public void realmSet$href(String value);
    /**
     * memberType is a boxed Integer and can be null, while currentUser is a primitive boolean.
     */
    public Integer realmGet$memberType();
    public void realmSet$memberType(Integer value);
    public boolean realmGet$currentUser();
    public void realmSet$currentUser(boolean value);
}
