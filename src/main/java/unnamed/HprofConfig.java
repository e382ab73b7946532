/*
 * Holds a feature config with an API address, an app-token override and an enabled flag, all taken
 * from a Builder. Each string property is a ConfigProperty that pairs the builder's value source
 * with a fallback. It is read through the matching Kotlin property reference in PROPERTIES.
 * Companion.getInstance returns the config registered for the current core in ServiceRegistry.
 * When nothing of this type is registered there, it returns a freshly built default.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class HprofConfig implements ConfigFeature {
    /**
     * Order matters: index 0 describes apiUrl and index 1 overrideAppToken, matching the indexes
     * the two getters pass.
     */
    static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(HprofConfig.class, "apiUrl", "getApiUrl()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(HprofConfig.class, "overrideAppToken", "getOverrideAppToken()Ljava/lang/String;", 0))};
    private static final String UPLOAD_API_URL = "https://api-hprof.example";

    public static final Companion Companion = new Companion(null);
    private final ConfigProperty apiUrl;
    private final boolean enabled;
    private final ConfigProperty overrideAppToken;

    private HprofConfig(Builder builder) {
        this.apiUrl = new ConfigProperty(builder.getApiUrl(), UPLOAD_API_URL);
        // Passes null as the fallback, unlike apiUrl, which falls back to the upload address
        // constant.
        this.overrideAppToken = new ConfigProperty(builder.getOverrideAppToken(), null);
        Boolean enabled = builder.getEnabled();
        // A null builder flag counts as disabled.
        this.enabled = enabled == null ? false : enabled.booleanValue();
    }

    public HprofConfig(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public final String getApiUrl() {
        return (String) this.apiUrl.getValue(this, PROPERTIES[0]);
    }

    public final String getOverrideAppToken() {
        return (String) this.overrideAppToken.getValue(this, PROPERTIES[1]);
    }

    public final static class Builder {
        private ValueSource apiUrl;
        private Boolean enabled;
        private ValueSource overrideAppToken;

        public final ValueSource getApiUrl() {
            return this.apiUrl;
        }

        public final Boolean getEnabled() {
            return this.enabled;
        }

        public final ValueSource getOverrideAppToken() {
            return this.overrideAppToken;
        }

        public final HprofConfig build() {
            return new HprofConfig(this, null);
        }
    }

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final HprofConfig getInstance() {
            // Looks up the registry entry keyed by the current core; a missing entry or one of
            // another type falls through to the default below.
            Object instance = ServiceRegistry.INSTANCE.getServices().get(CoreConfigHolder.getCore());
            HprofConfig hprofConfig = null;
            if (instance instanceof HprofConfig) {
                hprofConfig = (HprofConfig) instance;
            }
            // The fallback is not stored anywhere, so each such call builds a new instance.
            return hprofConfig == null ? new Builder().build() : hprofConfig;
        }
    }
}
