/*
 * Answers a chat command by replying to the triggering message with whatever the MappingsManager's
 * mappings_main builds for it. The reply is formatted by the plugin's message settings.
 */
package org.evvirix.mangobot.modules.mappings;

import net.dv8tion.jda.api.entities.Message;

import org.jetbrains.annotations.NotNull;
import org.evvirix.mangobot.MangoBotPlugin;
import org.evvirix.mangobotapi.core.commands.Arguments;
import org.evvirix.mangobotapi.core.commands.CommandResult;
import org.evvirix.mangobotapi.core.commands.IBasicCommand;
import org.evvirix.mangobotapi.core.util.MessageSettings;

public class MappingsMainCommand implements IBasicCommand {
    public MappingsManager manager;
    public MangoBotPlugin core;

    public MappingsMainCommand(MappingsManager mappings_manager, MangoBotPlugin core) {
        this.manager = mappings_manager;
        this.core = core;
    }

    @Override
    @NotNull
    public CommandResult execute(Message event, Arguments args) {
        MessageSettings settings = core.getMessageSettings();
        // Unlike the lookup commands, this hands mappings_main the whole Message rather than
        // joined arguments, so any arguments are ignored here. The manager can read the message
        // itself, such as its author or channel.
        settings.apply(event.reply(manager.mappings_main(event))).queue();
        return CommandResult.PASS;
    }

    @Override
    public String commandId() {
        // This id differs from the lookup ids, so this command sits beside them.
        return "mappings";
    }
}
