/*
 * Answers a chat command by joining its arguments and passing that text to the MappingsManager's
 * mcp lookup. It replies to the triggering message with the result, styled by the plugin's current
 * message settings.
 */
package org.evvirix.mangobot.modules.mappings;

import net.dv8tion.jda.api.entities.Message;

import org.jetbrains.annotations.NotNull;
import org.evvirix.mangobot.MangoBotPlugin;
import org.evvirix.mangobotapi.core.commands.Arguments;
import org.evvirix.mangobotapi.core.commands.CommandResult;
import org.evvirix.mangobotapi.core.commands.IBasicCommand;
import org.evvirix.mangobotapi.core.util.MessageSettings;

public class MCPCommand implements IBasicCommand {

    public MappingsManager manager;
    public MangoBotPlugin core;

    public MCPCommand(MappingsManager mappings_manager, MangoBotPlugin core){
        this.manager = mappings_manager;
        this.core = core;
    }

    @Override
    @NotNull
    public CommandResult execute(Message event, Arguments args) {
        MessageSettings settings = core.getMessageSettings();
        // With no arguments, String.join yields an empty string, which is still passed to mcp. The
        // reply is queued without waiting, and PASS is returned either way.
        settings.apply(event.reply(manager.mcp(String.join(" ", args.getArgs())))).queue();
        return CommandResult.PASS;
    }

    @Override
    public String commandId() {
        return "mcp";
    }
}
