/*
 * Starts the program as its own JVM from the test's JDK, classpath and native.dir library path. It
 * waits for the program and keeps its exit code and combined console output. The written listing
 * is split into blocks at blank lines. The first line of each block holds the handle, the class
 * name and optionally " owner <handle>". The helpers find blocks by class or handle, read their
 * own properties and pull x and y points out of text. box and inBox reach the program's private
 * EntityBoxes by reflection, so tests measure against the same geometry the program uses.
 */
import com.opendesign.core.OdGePoint3d;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs OdWriteExJava as the README starts it, in a working directory of the test's own, and reads
 * back the listing that the drawing SDK stand-in writes.
 */
final class ProgramRun {
    /**
     * Matches "(x, y)" or "(x, y, z)", where the numbers may be negative or use E notation; the z
     * group is optional.
     */
    private static final Pattern POINT = Pattern.compile("\\((-?[0-9.E-]+), (-?[0-9.E-]+)(?:, (-?[0-9.E-]+))?\\)");

    final int exitCode;
    final String output;
    final Path dir;

    private ProgramRun(Path dir, int exitCode, String output) {
        this.dir = dir;
        this.exitCode = exitCode;
        this.output = output;
    }

    static ProgramRun in(Path dir, String... args) throws IOException, InterruptedException {
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Djava.library.path=" + System.getProperty("native.dir"),
                "-cp", System.getProperty("java.class.path"), "OdWriteExJava"));
        cmd.addAll(List.of(args));
        // redirectErrorStream merges stderr into output, so messages from either stream can be
        // asserted.
        Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
        // Reading to the end of the stream before waiting keeps the child from blocking on a full
        // pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor(60, TimeUnit.SECONDS);
        // If the program is still running after 60 seconds, exitValue throws
        // IllegalThreadStateException.
        return new ProgramRun(dir, p.exitValue(), out);
    }

    /** The listing's objects: one block of lines each, the header being the first. */
    List<Block> listing(String fileName) throws IOException {
        List<Block> blocks = new ArrayList<>();
        // Blocks are separated by exactly one blank line, and each block keeps its text without
        // the separator.
        for (String text : Files.readString(dir.resolve(fileName)).split("\n\n")) {
            blocks.add(new Block(text));
        }
        return blocks;
    }

    static List<Block> objects(List<Block> listing, String className) {
        // Keeps listing order, which some tests rely on; byHandle instead throws when no block has
        // the handle.
        return listing.stream().filter(b -> b.className.equals(className)).toList();
    }

    static Block byHandle(List<Block> listing, String handle) {
        return listing.stream().filter(b -> b.handle.equals(handle)).findFirst().orElseThrow();
    }

    /** Every point, 2D or 3D, that the text holds, as {x, y}. */
    static List<double[]> points(String text) {
        List<double[]> pts = new ArrayList<>();
        Matcher m = POINT.matcher(text);
        while (m.find()) {
            // Only x and y are kept: "(1, 2, 3) (4, -5)" gives {1, 2} and {4, -5}.
            pts.add(new double[] {Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))});
        }
        return pts;
    }

    /** The top-left corner {x, y}, width and height of box (row, col), from the program's own EntityBoxes. */
    static double[] box(int row, int col) throws ReflectiveOperationException {
        Class<?> c = Class.forName("OdWriteExJava$EntityBoxes");
        Constructor<?> ctor = c.getDeclaredConstructor();
        ctor.setAccessible(true);
        Object boxes = ctor.newInstance();
        Method getBox = c.getDeclaredMethod("getBox", int.class, int.class);
        Method getWidth = c.getDeclaredMethod("getWidth", int.class, int.class);
        // getHeight takes no arguments, so every box has one height, while the width depends on
        // row and column.
        Method getHeight = c.getDeclaredMethod("getHeight");
        for (Method m : new Method[] {getBox, getWidth, getHeight}) {
            m.setAccessible(true);
        }
        OdGePoint3d corner = (OdGePoint3d) getBox.invoke(boxes, row, col);
        return new double[] {corner.getX(), corner.getY(), (Double) getWidth.invoke(boxes, row, col), (Double) getHeight.invoke(boxes)};
    }

    static boolean inBox(List<double[]> pts, int row, int col) throws ReflectiveOperationException {
        double[] b = box(row, col);
        double eps = 1e-6;
        // eps is a tolerance of 1e-6 on each side. y is tested downward from the top-left corner,
        // and an empty list gives false, not a vacuous true.
        return !pts.isEmpty() && pts.stream().allMatch(p -> p[0] >= b[0] - eps && p[0] <= b[0] + b[2] + eps
                && p[1] <= b[1] + eps && p[1] >= b[1] - b[3] - eps);
    }

    static final class Block {
        final String text;
        final String handle;
        final String className;

        Block(String text) {
            this.text = text;
            String[] first = text.split("\n", 2)[0].split(" ");
            handle = first[0];
            // A first line of one word gets "" as its class.
            className = first.length > 1 ? first[1] : "";
        }

        /** The value of a property of the object itself (not of a sub-object), or null. */
        String prop(String key) {
            for (String line : text.split("\n")) {
                // Only lines at the margin or indented exactly two spaces match, so deeper
                // sub-object lines are skipped. The first match wins, and the value keeps its
                // quotes.
                if (line.startsWith("  " + key + " = ") || line.startsWith(key + " = ")) {
                    return line.substring(line.indexOf(" = ") + 3);
                }
            }
            return null;
        }

        boolean owner(String ownerHandle) {
            return text.split("\n", 2)[0].endsWith(" owner " + ownerHandle);
        }
    }
}
