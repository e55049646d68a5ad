/*
 * Single-method interface, so a lambda can implement it; it takes message settings and returns
 * nothing.
 */
package org.evvirix.mangobot.modules.tricks.lua;

import org.evvirix.mangobotapi.core.util.MessageSettings;

public interface ILuaAction {
    void submit(MessageSettings settings);
}
