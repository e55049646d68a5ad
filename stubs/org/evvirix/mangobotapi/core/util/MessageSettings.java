package org.evvirix.mangobotapi.core.util;

import net.dv8tion.jda.api.requests.restaction.MessageCreateAction;

/**
 * Stand-in for the bot API: the settings that the plug-in's replies are sent with.
 */
public class MessageSettings {
    /** Applies the settings to a reply, which then does not ping the author, and returns it. */
    public MessageCreateAction apply(MessageCreateAction action) {
        return action.mentionRepliedUser(false);
    }
}
