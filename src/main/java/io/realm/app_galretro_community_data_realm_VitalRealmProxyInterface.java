/*
 * Declares Realm accessor pairs for a vital model's nine fields, mixing strings with boxed Integer
 * and Boolean values.
 */
package io.realm;

public interface app_galretro_community_data_realm_VitalRealmProxyInterface {
    public String realmGet$amount();
    public void realmSet$amount(String value);
    /**
     * Integer and Boolean are boxed, so each of these fields can also be null.
     */
    public Integer realmGet$icon();
    public void realmSet$icon(Integer value);
    public Boolean realmGet$isFilled();
    public void realmSet$isFilled(Boolean value);
    public Integer realmGet$mealTime();
    public void realmSet$mealTime(Integer value);
    public String realmGet$mealTimeLabel();
    public void realmSet$mealTimeLabel(String value);
    public String realmGet$measurement();
    public void realmSet$measurement(String value);
    /**
     * Unlike name in the other models here, this name is an Integer, not a String.
     */
    public Integer realmGet$name();
    public void realmSet$name(Integer value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
