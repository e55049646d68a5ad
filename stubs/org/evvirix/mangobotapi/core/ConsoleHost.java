package org.evvirix.mangobotapi.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.dv8tion.jda.api.entities.Message;
import net.dv8tion.jda.api.requests.restaction.MessageCreateAction;
import org.evvirix.mangobot.MangoBotPlugin;
import org.evvirix.mangobotapi.core.commands.Arguments;
import org.evvirix.mangobotapi.core.commands.IBasicCommand;

/**
 * Stand-in for the bot host and Discord: each line of standard input is a message, and each reply
 * that a command queues is printed on standard output.
 */
public class ConsoleHost {
    public Map<String, IBasicCommand> commands = new HashMap<>();
    public Consumer<String> replies;

    public ConsoleHost(List<IBasicCommand> commands, Consumer<String> replies) {
        for (IBasicCommand command : commands) {
            this.commands.put("!" + command.commandId(), command);
        }
        this.replies = replies;
    }

    /** Runs the command that the line's first word names, with the other words as its arguments. */
    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        IBasicCommand command = commands.get(words[0]);
        if (command != null) {
            command.execute(message(replies), new Arguments(Arrays.copyOfRange(words, 1, words.length)));
        }
    }

    /** A message whose reply(text) gives an action that hands the text to replies when queued. */
    public static Message message(Consumer<String> replies) {
        ClassLoader loader = ConsoleHost.class.getClassLoader();
        return (Message) Proxy.newProxyInstance(loader, new Class<?>[]{Message.class}, (message, method, args) -> {
            if (!method.getName().equals("reply")) {
                throw new UnsupportedOperationException(method.getName());
            }
            String text = args[0].toString();
            return Proxy.newProxyInstance(loader, new Class<?>[]{MessageCreateAction.class}, (action, call, ignored) -> {
                if (call.getName().equals("queue")) {
                    replies.accept(text);
                }
                // Here queue hands the text over at once, unlike JDA, where queue sends
                // asynchronously. Calls returning this action type get the proxy back; others give
                // null.
                return call.getReturnType().isInstance(action) ? action : null;
            });
        });
    }

    public static void main(String[] args) throws IOException {
        MangoBotPlugin plugin = new MangoBotPlugin(Path.of(args.length > 0 ? args[0] : "mappings"));
        ConsoleHost host = new ConsoleHost(plugin.commands, System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            host.handle(line);
        }
    }
}
