/*
 * Answers a chat command by sending its arguments, joined into one string, to the shared
 * MappingsManager's classmap lookup. It replies to the triggering message with the result,
 * formatted by the plugin's message settings.
 */
package org.evvirix.mangobot.modules.mappings;

import net.dv8tion.jda.api.entities.Message;

import org.jetbrains.annotations.NotNull;
import org.evvirix.mangobot.MangoBotPlugin;
import org.evvirix.mangobotapi.core.commands.Arguments;
import org.evvirix.mangobotapi.core.commands.CommandResult;
import org.evvirix.mangobotapi.core.commands.IBasicCommand;
import org.evvirix.mangobotapi.core.util.MessageSettings;

public class ClassMapCommand implements IBasicCommand {
    public MappingsManager manager;
    public MangoBotPlugin core;

    public ClassMapCommand(MappingsManager mappings_manager, MangoBotPlugin core){
        this.manager = mappings_manager;
        this.core = core;
    }

    @Override
    @NotNull
    public CommandResult execute(Message event, Arguments args) {
        // Settings are fetched on each call, so a change made on the plugin applies to the next
        // reply.
        MessageSettings settings = core.getMessageSettings();
        // Arguments are joined with single spaces, so ["a", "b"] becomes "a b". queue() sends the
        // reply asynchronously, and execute returns PASS before the send completes.
        settings.apply(event.reply(manager.classmap(String.join(" ", args.getArgs()))
        )).queue();
        return CommandResult.PASS;
    }

    @Override
    public String commandId() {
        return "classmap";
    }
}
