/*
 * Answers a chat command by sending its arguments, joined into one string, to the
 * MappingsManager's varmap lookup. It replies to the triggering message with the result, formatted
 * by the plugin's current message settings.
 */
package org.evvirix.mangobot.modules.mappings;

import net.dv8tion.jda.api.entities.Message;

import org.jetbrains.annotations.NotNull;
import org.evvirix.mangobot.MangoBotPlugin;
import org.evvirix.mangobotapi.core.commands.Arguments;
import org.evvirix.mangobotapi.core.commands.CommandResult;
import org.evvirix.mangobotapi.core.commands.IBasicCommand;
import org.evvirix.mangobotapi.core.util.MessageSettings;

public class VarMapCommand implements IBasicCommand {

    public MappingsManager manager;
    public MangoBotPlugin core;

    public VarMapCommand(MappingsManager mappings_manager, MangoBotPlugin core){
        this.manager = mappings_manager;
        this.core = core;
    }

    @Override
    @NotNull
    public CommandResult execute(Message event, Arguments args) {
        MessageSettings settings = core.getMessageSettings();
        // Arguments are joined with single spaces, so ["x", "y"] becomes "x y". The reply is
        // queued asynchronously, and execute returns PASS without checking whether the send
        // succeeded.
        settings.apply(event.reply(manager.varmap(String.join(" ", args.getArgs()))
        )).queue();
        return CommandResult.PASS;
    }

    @Override
    public String commandId() {
        return "varmap";
    }
}
