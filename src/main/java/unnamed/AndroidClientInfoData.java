package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

import java.util.Objects;

/** Value form of an AndroidClientInfo. */
public final class AndroidClientInfoData extends AndroidClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    public AndroidClientInfoData(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getHardware() {
        return this.hardware;
    }

    @Override
    public String getDevice() {
        return this.device;
    }

    @Override
    public String getProduct() {
        return this.product;
    }

    @Override
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AndroidClientInfoData)) {
            return false;
        }
        AndroidClientInfoData o = (AndroidClientInfoData) other;
        return Objects.equals(sdkVersion, o.sdkVersion) && Objects.equals(model, o.model) && Objects.equals(hardware, o.hardware) && Objects.equals(device, o.device) && Objects.equals(product, o.product) && Objects.equals(osBuild, o.osBuild) && Objects.equals(manufacturer, o.manufacturer) && Objects.equals(fingerprint, o.fingerprint) && Objects.equals(locale, o.locale) && Objects.equals(country, o.country) && Objects.equals(mccMnc, o.mccMnc) && Objects.equals(applicationBuild, o.applicationBuild);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
    }

    @Override
    public String toString() {
        return "AndroidClientInfo{" + "sdkVersion=" + sdkVersion + ", " + "model=" + model + ", " + "hardware=" + hardware + ", " + "device=" + device + ", " + "product=" + product + ", " + "osBuild=" + osBuild + ", " + "manufacturer=" + manufacturer + ", " + "fingerprint=" + fingerprint + ", " + "locale=" + locale + ", " + "country=" + country + ", " + "mccMnc=" + mccMnc + ", " + "applicationBuild=" + applicationBuild + "}";
    }
}
