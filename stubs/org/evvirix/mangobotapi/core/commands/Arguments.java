package org.evvirix.mangobotapi.core.commands;

/**
 * Stand-in for the bot API: the words of a message that follow the command's name.
 */
public class Arguments {
    public String[] args;

    public Arguments(String[] args) {
        this.args = args;
    }

    public String[] getArgs() {
        return args;
    }
}
