package app.dashboard;

/**
 * This device's registration, kept as JSON in the "PREF" preferences under
 * "CLIENT_REGISTER_CACHE_INFO" (common.RegisterCacheStore). tel is the generated PIN, sent to the
 * register endpoint under that name.
 */
public class RegisterInfo {
    public String registerToken;
    public String fullName;
    public String tel;
    public String purchaseToken;

    private boolean activated;
    private String activationKey;
    private String deviceId;
    private String environment;
    private String seller;
    private String level;

    public RegisterInfo() {
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public String getActivationKey() {
        return activationKey;
    }

    public void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
