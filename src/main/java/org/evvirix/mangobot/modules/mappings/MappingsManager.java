package org.evvirix.mangobot.modules.mappings;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.dv8tion.jda.api.entities.Message;

/**
 * Reads the mapping files of a folder at start (MCP's joined.tsrg, fields.csv and methods.csv, and
 * Yarn's mappings.tiny) and answers the lookups of the mapping commands. Each mapping is its names.
 */
public class MappingsManager {
    public List<String[]> classes = new ArrayList<>();
    public List<String[]> fields = new ArrayList<>();
    public List<String[]> methods = new ArrayList<>();
    public List<String[]> yarn_classes = new ArrayList<>();
    public List<String[]> yarn_fields = new ArrayList<>();
    public List<String[]> yarn_methods = new ArrayList<>();

    public MappingsManager(Path folder) throws IOException {
        // Class lines are not indented; the indented lines below them are members.
        for (String line : Files.readAllLines(folder.resolve("joined.tsrg"))) {
            // The blank check comes first, so charAt(0) never meets an empty line. For example,
            // "bfs net/minecraft/block/Block" becomes {"bfs", "net/minecraft/block/Block"}.
            if (!line.isBlank() && !Character.isWhitespace(line.charAt(0))) {
                classes.add(line.trim().split("\\s+"));
            }
        }
        readCsv(folder.resolve("fields.csv"), fields);
        readCsv(folder.resolve("methods.csv"), methods);
        // Tiny v2: "c" lines are classes, "\tf" and "\tm" lines are members after their descriptor.
        for (String line : Files.readAllLines(folder.resolve("mappings.tiny"))) {
            // Because of the leading tab, a member line splits as "", kind, descriptor, names. So
            // copying from index 3 keeps only the names: "\tf\tI\ta\tfield_10669\thardness" gives
            // a, field_10669, hardness. Indented "\tc" comment lines and "\t\tp" parameter lines
            // match none of the prefixes.
            String[] parts = line.split("\t");
            if (line.startsWith("c\t")) {
                yarn_classes.add(Arrays.copyOfRange(parts, 1, parts.length));
            } else if (line.startsWith("\tf\t")) {
                yarn_fields.add(Arrays.copyOfRange(parts, 3, parts.length));
            } else if (line.startsWith("\tm\t")) {
                yarn_methods.add(Arrays.copyOfRange(parts, 3, parts.length));
            }
        }
    }

    /** Takes searge and name from each line of an MCP CSV after its header. */
    private static void readCsv(Path file, List<String[]> into) throws IOException {
        List<String> lines = Files.readAllLines(file);
        // The file needs at least its header line, because subList(1, 0) on an empty file throws.
        for (String line : lines.subList(1, lines.size())) {
            if (!line.isBlank()) {
                // The limit of 3 keeps any commas of the later columns in the third part. copyOf
                // then keeps only searge and name.
                into.add(Arrays.copyOf(line.split(",", 3), 2));
            }
        }
    }

    /** Every mapping with a name equal to the query or a class path ending in "/" and the query. */
    public static String find(List<String[]> mappings, String query) {
        // A match needs the whole name or a path ending in "/" plus the query, so "Block" finds
        // net/minecraft/block/Block but "lock" does not. Empty names never match, so an empty
        // query finds nothing. Matches keep file order, one per line.
        String found = mappings.stream()
                .filter(names -> Arrays.stream(names).anyMatch(name -> !name.isEmpty()
                        && (name.equals(query) || name.endsWith("/" + query))))
                .map(names -> String.join(" -> ", names))
                .collect(Collectors.joining("\n"));
        return found.isEmpty() ? "No mapping found for " + query : found;
    }

    public String classmap(String query) {
        return find(classes, query);
    }

    public String varmap(String query) {
        return find(fields, query);
    }

    public String mcp(String query) {
        return find(methods, query);
    }

    public String yc(String query) {
        return find(yarn_classes, query);
    }

    public String yf(String query) {
        return find(yarn_fields, query);
    }

    public String ym(String query) {
        return find(yarn_methods, query);
    }

    public String mappings_main(Message event) {
        return "Mappings loaded: classmap " + classes.size() + " classes, varmap " + fields.size()
                + " fields, mcp " + methods.size() + " methods, yc " + yarn_classes.size()
                + " classes, yf " + yarn_fields.size() + " fields, ym " + yarn_methods.size() + " methods";
    }
}
