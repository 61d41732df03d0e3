/*
 * Runs the program once for the whole class, reads the drawing it writes back as a listing of
 * blocks through ProgramRun, and checks parts of that drawing in separate tests: box outlines,
 * linetype dashes, field values, viewports, leaders and a block reference with its attribute.
 * Blocks are linked by handle. A name is first turned into a handle, and a property that holds a
 * handle is then followed with byHandle. Expected box geometry comes from the program's own
 * EntityBoxes, so the checks follow any change made there. The last test makes a second run into a
 * folder that does not exist.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The sample drawing, written once by the program and read back from its listing. */
class DrawingTest {
    @TempDir
    static Path dir;
    /**
     * Written once in writeDrawing and only read by the tests, so no test may depend on another
     * having run.
     */
    static ProgramRun run;
    static List<ProgramRun.Block> listing;

    @BeforeAll
    static void writeDrawing() throws Exception {
        // The relative name "out.dwg" resolves against dir both here, as the program's working
        // directory, and in listing, which reads the file from dir.
        run = ProgramRun.in(dir, "out.dwg");
        listing = run.listing("out.dwg");
    }

    private static String handleOf(String className, String name) {
        // Names are printed quoted in the listing, so the name is wrapped in double quotes before
        // comparing; the first match wins, and none fails the test through orElseThrow.
        return ProgramRun.objects(listing, className).stream().filter(b -> ("\"" + name + "\"").equals(b.prop("name")))
                .findFirst().orElseThrow().handle;
    }

    private static double[] numbers(String list) {
        // Parses a list printed as "[a, b]": the brackets are dropped, then the text is split on
        // ", ". For example "[0.5, 1.25]" gives {0.5, 1.25}. An empty list leaves "", which
        // Double.parseDouble rejects.
        return Arrays.stream(list.replaceAll("[\\[\\]]", "").split(", ")).mapToDouble(Double::parseDouble).toArray();
    }

    @Test
    void writesTheWholeDrawingWithEveryBoxOutlined() {
        // The program's console output is the failure message, so a failing assertion shows what
        // the program printed.
        assertEquals(0, run.exitCode, run.output);
        assertTrue(run.output.contains("Filling finished"), run.output);
        assertTrue(run.output.contains("write database to file"), run.output);
        // Saved in the newest file version, the one that holds solids, fields and associative dimensions.
        assertEquals("vAC32", listing.get(0).prop("version"));
        String layer = handleOf("OdDbLayerTableRecord", "Oda Layer 1");
        // Counts the closed polylines of colour 5 on the layer found by name; the ACIcolorMethod
        // enum gives 5 as kACIBlue.
        long outlines = ProgramRun.objects(listing, "OdDb2dPolyline").stream()
                .filter(b -> "true".equals(b.prop("closed")) && "5".equals(b.prop("color")) && layer.equals(b.prop("layer")))
                .count();
        assertEquals(69, outlines);
    }

    @Test
    void eachOutlineRunsRoundItsOwnBox() throws Exception {
        List<String> expected = new ArrayList<>();
        for (int row = 0; row < 8; row++) {
            // A row ends at the first box whose width (index 2) is not positive, so rows may hold
            // fewer than 11 boxes. Expected corners are top-left (x, y) and bottom-right (x + w, y
            // - h), because box gives the top-left corner and y falls downward.
            for (int col = 0; col < 11 && ProgramRun.box(row, col)[2] > 0; col++) {
                double[] b = ProgramRun.box(row, col);
                expected.add(String.format("(%.4f, %.4f) (%.4f, %.4f)", b[0], b[1], b[0] + b[2], b[1] - b[3]));
            }
        }
        List<String> outlines = new ArrayList<>();
        for (ProgramRun.Block b : ProgramRun.objects(listing, "OdDb2dPolyline")) {
            if ("5".equals(b.prop("color"))) {
                List<double[]> v = ProgramRun.points(b.text);
                // Vertices 0 and 2 are taken as the opposite corners. Printing to four decimals
                // lets tiny floating differences still compare equal. Every colour-5 polyline
                // counts here, on any layer.
                outlines.add(String.format("(%.4f, %.4f) (%.4f, %.4f)", v.get(0)[0], v.get(0)[1], v.get(2)[0], v.get(2)[1]));
            }
        }
        // Both lists are sorted, so the order in which the boxes are written does not matter, but
        // duplicates and extra outlines still fail.
        Collections.sort(expected);
        Collections.sort(outlines);
        assertEquals(expected, outlines);
    }

    @Test
    void linetypesKeepTheirDashes() {
        // Dashes are positive lengths and gaps negative.
        String[][] expected = {{"Hidden", "0.125, -0.0625"}, {"HW_ODA", "0.5, -0.2, -0.2, 0.5, -0.2, -0.2"},
                {"ZigZag", "0.0001, -0.2, -0.4, -0.2"}};
        for (String[] e : expected) {
            ProgramRun.Block b = ProgramRun.byHandle(listing, handleOf("OdDbLinetypeTableRecord", e[0]));
            // Dash entries are the lines indented six spaces; substring(15) drops the 15-character
            // prefix "      length = ".
            String lengths = String.join(", ", b.text.lines().filter(l -> l.startsWith("      length = "))
                    .map(l -> l.substring(15)).toList());
            assertEquals(e[1], lengths, e[0]);
        }
        String hw = ProgramRun.byHandle(listing, handleOf("OdDbLinetypeTableRecord", "HW_ODA")).text;
        assertTrue(hw.contains("text = \"HW\"") && hw.contains("text = \"OD\""), hw);
    }

    @Test
    void linesOfTheLinesBoxLieOneUnitFromTheCentreOfBoxZero() throws Exception {
        double[] box = ProgramRun.box(0, 0);
        // The first twelve OdDbLine blocks in listing order are taken as those drawn in box (0,
        // 0).
        List<ProgramRun.Block> lines = ProgramRun.objects(listing, "OdDbLine").subList(0, 12);
        for (ProgramRun.Block line : lines) {
            // Joining startPoint and endPoint gives one text with two points. Each must lie 1 from
            // the box centre (x + w/2, y - h/2), within 1e-5.
            for (double[] p : ProgramRun.points(line.prop("startPoint") + line.prop("endPoint"))) {
                assertEquals(1.0, Math.hypot(p[0] - (box[0] + box[2] / 2), p[1] - (box[1] - box[3] / 2)), 1e-5, line.text);
            }
        }
    }

    @Test
    void fieldsCarryTheirEvaluatedValues() {
        List<String> texts = ProgramRun.objects(listing, "OdDbText").stream().map(b -> b.text).toList();
        // The comment text must appear in a text whose listing holds two "value = \"File" lines,
        // since the first and last index differ.
        assertTrue(texts.stream().anyMatch(t -> t.contains("value = \"File was created by the Java version of OdWriteEx\"")
                && t.indexOf("value = \"File") != t.lastIndexOf("value = \"File")), "comments field and its parent");
        // (?s) lets .* cross line breaks. Month and hour may have one digit, day and minute two,
        // and the year four.
        assertTrue(texts.stream().anyMatch(t -> t.matches("(?s).*value = \"Date \\d{1,2}/\\d{2}/\\d{4} Time \\d{1,2}:\\d{2} [AP]M\".*")),
                "date and time field");
    }

    @Test
    void surfacesAndSubDMeshLieInTheirBoxes() throws Exception {
        // Each row gives the class, the property that holds its points, and the row and column of
        // its box. Only the first object of each class is checked.
        Object[][] expected = {{"OdDbSweptSurface", "body", 7, 1}, {"OdDbExtrudedSurface", "body", 6, 8},
                {"OdDbRevolvedSurface", "body", 6, 9}, {"OdDbSubDMesh", "vertices", 6, 7},
                {"OdDbPlaneSurface", "body", 6, 10}, {"OdDbLoftedSurface", "body", 7, 0}};
        for (Object[] e : expected) {
            ProgramRun.Block b = ProgramRun.objects(listing, (String) e[0]).get(0);
            assertTrue(ProgramRun.inBox(ProgramRun.points(b.prop((String) e[1])), (Integer) e[2], (Integer) e[3]), b.text);
        }
    }

    @Test
    void layoutIsCurrentWithAViewportForEachLayoutEntity() {
        // The header is always the first block of the listing.
        ProgramRun.Block header = listing.get(0);
        String layout = handleOf("OdDbLayout", "ODA Layout");
        assertEquals(layout, header.prop("currentLayout"));
        assertEquals("1", header.prop("TILEMODE"));
        // Viewports belong to this layout when they are owned by its block table record, which the
        // filter reads from the owner on each block's first line.
        String paperSpace = ProgramRun.byHandle(listing, layout).prop("blockTableRecord");
        List<ProgramRun.Block> viewports = ProgramRun.objects(listing, "OdDbViewport").stream().filter(b -> b.owner(paperSpace)).toList();
        // The overall viewport, the one over the whole model, and one for the sphere and one for the table.
        assertEquals(4, viewports.size());

        // The unit sphere is picked out by its primitive name and radius 1; its body points give
        // its x and y extents.
        List<double[]> sphere = ProgramRun.points(ProgramRun.objects(listing, "OdDb3dSolid").stream()
                .filter(b -> "\"sphere\"".equals(b.prop("primitive")) && "1".equals(b.prop("radius"))).findFirst().orElseThrow().prop("body"));
        ProgramRun.Block table = ProgramRun.objects(listing, "OdDbTable").get(0);
        double[] tablePos = ProgramRun.points(table.prop("position")).get(0);
        double tableWidth = Arrays.stream(numbers(table.prop("columnWidths"))).sum();
        double tableHeight = Arrays.stream(numbers(table.prop("rowHeights"))).sum();
        // Each entry is {minX, minY, maxX, maxY}. The table's position is its top-left corner, so
        // its extents run down by the sum of the row heights and right by the sum of the column
        // widths.
        double[][] extents = {
            {sphere.stream().mapToDouble(p -> p[0]).min().orElseThrow(), sphere.stream().mapToDouble(p -> p[1]).min().orElseThrow(),
                sphere.stream().mapToDouble(p -> p[0]).max().orElseThrow(), sphere.stream().mapToDouble(p -> p[1]).max().orElseThrow()},
            {tablePos[0], tablePos[1] - tableHeight, tablePos[0] + tableWidth, tablePos[1]}};
        for (double[] e : extents) {
            // The viewport is found by a view target at the centre of the extents; viewports
            // without a viewTarget are skipped.
            ProgramRun.Block vp = viewports.stream().filter(v -> v.prop("viewTarget") != null
                    && Math.abs(ProgramRun.points(v.prop("viewTarget")).get(0)[0] - (e[0] + e[2]) / 2) < 1e-5
                    && Math.abs(ProgramRun.points(v.prop("viewTarget")).get(0)[1] - (e[1] + e[3]) / 2) < 1e-5)
                    .findFirst().orElseThrow();
            double w = Double.parseDouble(vp.prop("width")), h = Double.parseDouble(vp.prop("height"));
            // The view height must fit both the extents' height and their width scaled to the
            // viewport's h/w, plus 5%. For example, extents 2 wide and 1 high in a viewport 4 wide
            // and 1 high give max(1, 2 * 1/4 = 0.5) * 1.05 = 1.05.
            double expected = Math.max(e[3] - e[1], (e[2] - e[0]) * h / w) * 1.05;
            assertEquals(expected, Double.parseDouble(vp.prop("viewHeight")), 1e-5, vp.text);
        }
    }

    @Test
    void leadersCarryTheirAnnotations() throws Exception {
        List<ProgramRun.Block> leaders = ProgramRun.objects(listing, "OdDbLeader");
        // The annotation classes are compared in listing order, so the order in which the leaders
        // are written matters too.
        assertEquals(List.of("OdDbBlockReference", "OdDbMText", "OdDbFcf"),
                leaders.stream().map(l -> ProgramRun.byHandle(listing, l.prop("annotation")).className).toList());
        for (ProgramRun.Block leader : leaders) {
            // Every vertex of every leader must lie in box (0, 6); a leader without vertices
            // fails, because inBox is false on an empty list.
            assertTrue(ProgramRun.inBox(ProgramRun.points(leader.prop("vertices")), 0, 6), leader.text);
        }
        assertEquals("\"DOT\"", leaders.get(1).prop("arrowBlock"));
    }

    @Test
    void blockReferenceInItsBoxHasOneAttributeFromTheDefinition() throws Exception {
        String block = handleOf("OdDbBlockTableRecord", "OdaBlock1");
        ProgramRun.Block ref = ProgramRun.objects(listing, "OdDbBlockReference").stream()
                .filter(b -> block.equals(b.prop("blockTableRecord"))).findFirst().orElseThrow();
        // The reference must sit at the centre of box (1, 2): x + w/2, y - h/2.
        double[] box = ProgramRun.box(1, 2);
        double[] position = ProgramRun.points(ref.prop("position")).get(0);
        assertEquals(box[0] + box[2] / 2, position[0], 1e-5);
        assertEquals(box[1] - box[3] / 2, position[1], 1e-5);
        assertTrue(ref.text.contains("textString = \"The Value\"") && ref.text.contains("tag = \"Oda_ATT\""), ref.text);
        // An entry indexed [1] would be a second attribute, so its absence means there is exactly
        // one.
        assertFalse(ref.text.contains("[1]:"), ref.text);
    }

    @Test
    void anUnwritableDestinationFailsWithoutAFile(@TempDir Path other) throws Exception {
        // A fresh directory of its own, in which the "missing" folder does not exist, so creating
        // the file there fails.
        ProgramRun failed = ProgramRun.in(other, "missing/out.dwg");

        assertNotEquals(0, failed.exitCode, failed.output);
        assertFalse(Files.exists(other.resolve("missing/out.dwg")));
    }
}
