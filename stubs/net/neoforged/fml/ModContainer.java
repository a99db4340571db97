// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(Path configFolder) {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
        // Reads nothing when the file is missing and writes no defaults, unlike NeoForge, which
        // creates the file.
        spec.config = new TomlParser().parse(configFolder.resolve(fileName), FileNotFoundAction.READ_NOTHING);
    }
}
