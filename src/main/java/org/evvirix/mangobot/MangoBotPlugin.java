/*
 * Builds the plug-in's whole state in its constructor: one mappings manager shared by all seven
 * commands, each of which is also handed this plug-in.
 */
package org.evvirix.mangobot;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.evvirix.mangobot.modules.mappings.*;
import org.evvirix.mangobotapi.core.commands.IBasicCommand;
import org.evvirix.mangobotapi.core.util.MessageSettings;

/**
 * Start of the plug-in: loads the mappings folder into one manager and creates the mapping
 * commands, which the host takes from commands.
 */
public class MangoBotPlugin {
    /**
     * Set by its initializer before the constructor body runs, so it already exists when the
     * commands receive this.
     */
    public MessageSettings message_settings = new MessageSettings();
    public MappingsManager mappings_manager;
    public List<IBasicCommand> commands;

    public MangoBotPlugin(Path mappings_folder) throws IOException {
        // Reads every mapping file at once, so a missing or unreadable file throws here and no
        // commands are created.
        mappings_manager = new MappingsManager(mappings_folder);
        commands = List.of(
                new MappingsMainCommand(mappings_manager, this),
                new ClassMapCommand(mappings_manager, this),
                new VarMapCommand(mappings_manager, this),
                new MCPCommand(mappings_manager, this),
                new YCCommand(mappings_manager, this),
                new YFCommand(mappings_manager, this),
                new YMCommand(mappings_manager, this));
    }

    public MessageSettings getMessageSettings() {
        return message_settings;
    }
}
