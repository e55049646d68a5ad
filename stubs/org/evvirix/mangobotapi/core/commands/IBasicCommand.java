package org.evvirix.mangobotapi.core.commands;

import net.dv8tion.jda.api.entities.Message;

/**
 * Stand-in for the bot API: a command that the host runs for a message starting with "!" and its id.
 */
public interface IBasicCommand {
    CommandResult execute(Message event, Arguments args);

    String commandId();
}
