package org.evvirix.mangobotapi.core.commands;

/**
 * Stand-in for the bot API: what a command tells the host once it has run.
 */
public enum CommandResult {
    PASS
}
