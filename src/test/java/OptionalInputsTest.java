import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The program run from a working directory without the optional input files, and from one with all three. */
class OptionalInputsTest {
    private static final String SAT = "700 0 1 0\nbody $-1 -1 $-1 $1 $-1 $-1 #\nEnd-of-ACIS-data\n";
    private static final String USER_TYPE = "Sample Worksheet";

    @TempDir
    static Path without;
    @TempDir
    static Path with;
    static ProgramRun plain, given;
    static List<ProgramRun.Block> plainListing, givenListing;

    @BeforeAll
    static void runBoth() throws Exception {
        Files.writeString(with.resolve("acad.pat"), "*ANGLE, Angle steel\n0, 0,0, 0,.275, .2,-.075\n90, 0,0, 0,.275, .2,-.075\n");
        Files.writeString(with.resolve("OdWriteEx.sat"), SAT);
        writeCompoundDocument(with.resolve("OdWriteEx.xls.ole"));
        plain = ProgramRun.in(without, "out.dwg");
        given = ProgramRun.in(with, "out.dwg");
        plainListing = plain.listing("out.dwg");
        givenListing = given.listing("out.dwg");
    }

    /** A compound document whose CompObj stream names USER_TYPE: a 28-byte header, then the length-prefixed name. */
    private static void writeCompoundDocument(Path file) throws Exception {
        byte[] name = (USER_TYPE + "\0").getBytes(StandardCharsets.ISO_8859_1);
        ByteBuffer compObj = ByteBuffer.allocate(28 + 4 + name.length + 4).order(ByteOrder.LITTLE_ENDIAN);
        compObj.putInt(0xFFFE0001).putInt(0x00000A03).putInt(-1).put(new byte[16]);
        compObj.putInt(name.length).put(name).putInt(0);
        try (POIFSFileSystem fs = new POIFSFileSystem(); OutputStream out = Files.newOutputStream(file)) {
            fs.createDocument(new ByteArrayInputStream(compObj.array()), "\u0001CompObj");
            fs.writeFilesystem(out);
        }
    }

    private static List<ProgramRun.Block> hatches(List<ProgramRun.Block> listing, String pattern) {
        return ProgramRun.objects(listing, "OdDbHatch").stream().filter(b -> ("\"" + pattern + "\"").equals(b.prop("patternName"))).toList();
    }

    @Test
    void angleHatchComesFromThePatternFileWhenThereAndIsReportedOtherwise() {
        assertEquals(0, plain.exitCode, plain.output);
        assertTrue(plain.output.contains("Hatch with predefined pattern \"ANGLE\" was not added."), plain.output);
        assertTrue(hatches(plainListing, "ANGLE").isEmpty());
        assertEquals(3, hatches(plainListing, "SOLID").size());
        assertEquals(2, hatches(plainListing, "_USER").size());
        String stars = hatches(plainListing, "MY_STARS").get(0).text;
        for (String angle : new String[] {"0", "1.0472", "2.0944"}) {
            assertTrue(stars.contains("{angle " + angle + ", "), stars);
        }
        assertEquals(3, stars.split("dashes \\[0.5, -0.5\\]", -1).length - 1, stars);

        assertFalse(given.output.contains("\"ANGLE\" was not added"), given.output);
        String angle = hatches(givenListing, "ANGLE").get(0).text;
        assertTrue(angle.contains("{angle 0, base (0, 0), offset (0, 0.275), dashes [0.2, -0.075]}"), angle);
        assertTrue(angle.contains("{angle 1.570796, base (0, 0), offset (0, 0.275), dashes [0.2, -0.075]}"), angle);
    }

    @Test
    void oleFrameIsAddedFromTheFileWithItsUserTypeAndReportedMissingOtherwise() {
        assertTrue(plain.output.contains("Ole file: OdWriteEx.xls not found, no OdDbOle2Frame entity created."), plain.output);
        assertTrue(ProgramRun.objects(plainListing, "OdDbOle2Frame").isEmpty());

        ProgramRun.Block frame = ProgramRun.objects(givenListing, "OdDbOle2Frame").get(0);
        assertEquals("\"" + USER_TYPE + "\"", frame.prop("userType"));
        assertEquals("6879", frame.prop("himetricWidth"));
        assertTrue(frame.prop("position").startsWith("lower left ("), frame.text);
        assertTrue(ProgramRun.objects(givenListing, "OdDbText").stream()
                .anyMatch(b -> ("\"OLE2: " + USER_TYPE + "\"").equals(b.prop("textString"))));
    }

    @Test
    void satFileGivesABodyWithItsTextAndASphereOtherwise() {
        assertTrue(ProgramRun.objects(plainListing, "OdDbBody").isEmpty());
        assertTrue(ProgramRun.objects(plainListing, "OdDb3dSolid").stream().anyMatch(b -> "1".equals(b.prop("radius"))));

        ProgramRun.Block body = ProgramRun.objects(givenListing, "OdDbBody").get(0);
        assertEquals("\"" + SAT.replace("\n", "\\n") + "\"", body.prop("sat"));
        assertTrue(ProgramRun.objects(givenListing, "OdDbText").stream().anyMatch(b -> "\"from SAT file\"".equals(b.prop("textString"))));
        assertTrue(ProgramRun.objects(givenListing, "OdDb3dSolid").stream().noneMatch(b -> "1".equals(b.prop("radius"))));
    }
}
