/*
 * Answers a chat command by joining its arguments and passing that text to the MappingsManager's
 * ym method. It replies to the triggering message with the returned content, formatted by the
 * plugin's message settings.
 */
package org.evvirix.mangobot.modules.mappings;

import net.dv8tion.jda.api.entities.Message;

import org.jetbrains.annotations.NotNull;
import org.evvirix.mangobot.MangoBotPlugin;
import org.evvirix.mangobotapi.core.commands.Arguments;
import org.evvirix.mangobotapi.core.commands.CommandResult;
import org.evvirix.mangobotapi.core.commands.IBasicCommand;
import org.evvirix.mangobotapi.core.util.MessageSettings;

public class YMCommand implements IBasicCommand {

    public MappingsManager manager;
    public MangoBotPlugin core;

    public YMCommand(MappingsManager mappings_manager, MangoBotPlugin core){
        this.manager = mappings_manager;
        this.core = core;
    }

    @Override
    @NotNull
    public CommandResult execute(Message event, Arguments args) {
        MessageSettings settings = core.getMessageSettings();
        // Arguments are joined with single spaces, and an empty argument list gives an empty
        // string. The reply is queued asynchronously, and execute returns PASS right after.
        settings.apply(event.reply(manager.ym(String.join(" ", args.getArgs()))
        )).queue();
        return CommandResult.PASS;
    }

    @Override
    public String commandId() {
        return "ym";
    }
}
