// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ModConfigSpec {
    public UnmodifiableConfig config;
    public static class Builder {
        final ModConfigSpec spec = new ModConfigSpec();
        public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(spec, path, defaultValue); }
        public ModConfigSpec build() { return spec; }
    }
    public record BooleanValue(ModConfigSpec spec, String path, boolean defaultValue) {
        /**
         * Gives the default before any config is set, where NeoForge throws.
         */
        public boolean get() { return spec.config == null ? defaultValue : spec.config.<Boolean>getOrElse(path, defaultValue); }
    }
}
