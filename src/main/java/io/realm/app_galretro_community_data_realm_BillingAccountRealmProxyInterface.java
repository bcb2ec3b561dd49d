/*
 * Declares Realm accessors for a billing account record: a check flag, status, trial day count,
 * trial expiration and a link.
 */
package io.realm;

public interface app_galretro_community_data_realm_BillingAccountRealmProxyInterface {
    /**
     * checkBilling is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean realmGet$checkBilling();
    public void realmSet$checkBilling(Boolean value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public Integer realmGet$trialDays();
    public void realmSet$trialDays(Integer value);
    /**
     * trialExpiration is stored as a String, not a Date.
     */
    public String realmGet$trialExpiration();
    public void realmSet$trialExpiration(String value);
    public String realmGet$href();
    public void realmSet$href(String value);
}
