/*
 * Each call to run builds a fresh plug-in and console host, rereading the mappings folder under
 * the working directory, and pops the one reply that the proxy message passed to the shared list.
 * The expected strings fix the sample files' contents, and the negative cases check that CSV
 * headers, descriptions, Tiny comments and parameter lines never become mappings.
 */
package org.evvirix.mangobot;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.evvirix.mangobotapi.core.ConsoleHost;
import org.junit.jupiter.api.Test;

/**
 * Runs the plug-in's commands on the sample folder as the console host runs them.
 */
class MappingsCommandsTest {
    List<String> replies = new ArrayList<>();

    String run(String line) throws IOException {
        new ConsoleHost(new MangoBotPlugin(Path.of("mappings")).commands, replies::add).handle(line);
        // If the command queued no reply, remove(0) on the empty list throws
        // IndexOutOfBoundsException and the test fails.
        return replies.remove(0);
    }

    @Test
    void mappings() throws IOException {
        assertEquals("Mappings loaded: classmap 2 classes, varmap 2 fields, mcp 2 methods,"
                + " yc 2 classes, yf 1 fields, ym 1 methods", run("!mappings"));
    }

    @Test
    void classmap() throws IOException {
        assertEquals("bfs -> net/minecraft/block/Block", run("!classmap bfs"));
    }

    @Test
    void varmapTakesLinesWithCommasInTheDescription() throws IOException {
        // readCsv splits each line into at most three parts and keeps only the first two, so
        // commas in the description do not shift the name.
        assertEquals("field_149782_v -> blockHardness", run("!varmap blockHardness"));
    }

    @Test
    void mcpRepliesWithEveryMatch() throws IOException {
        assertEquals("func_177230_c -> getBlock\nfunc_179223_d -> getBlock", run("!mcp getBlock"));
    }

    @Test
    void yc() throws IOException {
        assertEquals("bup -> net/minecraft/class_1792 -> net/minecraft/item/Item",
                run("!yc net/minecraft/class_1792"));
    }

    @Test
    void yf() throws IOException {
        assertEquals("a -> field_10669 -> hardness", run("!yf field_10669"));
    }

    @Test
    void ym() throws IOException {
        assertEquals("b -> method_9503 -> getBlockFromItem", run("!ym getBlockFromItem"));
    }

    @Test
    void classFoundByItsPathEnd() throws IOException {
        assertEquals("bfs -> net/minecraft/block/Block", run("!classmap Block"));
        // find matches a suffix only after a "/", so "lock" does not match
        // "net/minecraft/block/Block".
        assertEquals("No mapping found for lock", run("!classmap lock"));
    }

    @Test
    void noMatchAndEmptyQuery() throws IOException {
        assertEquals("No mapping found for Stone", run("!yc Stone"));
        // A bare command gives an empty query, and find passes over empty names, so nothing
        // matches it.
        assertEquals("No mapping found for ", run("!mcp"));
    }

    @Test
    void csvHeaderAndDescriptionAreNoMappings() throws IOException {
        assertEquals("No mapping found for searge", run("!varmap searge"));
        assertEquals("No mapping found for Get the actual Block", run("!mcp Get the actual Block"));
    }

    @Test
    void tinyCommentsAndParametersArePassedOver() throws IOException {
        assertEquals("No mapping found for item", run("!ym item"));
        assertEquals("No mapping found for A block of the world.", run("!yc A block of the world."));
    }
}
