/*
 * Runs the program with no arguments in an empty directory for each test, and checks for exit code
 * 0, the banner and usage text, and that no file was written.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UsageTest {
    @TempDir
    Path dir;

    @Test
    void withoutArgumentPrintsBannerAndUsageAndWritesNothing() throws Exception {
        ProgramRun run = ProgramRun.in(dir);

        assertEquals(0, run.exitCode, run.output);
        assertTrue(run.output.contains("TeighaJava sample program"), run.output);
        assertTrue(run.output.contains("Usage: OdWriteEx <dstfilename>"), run.output);
        try (var files = Files.list(dir)) {
            assertEquals(0, files.count());
        }
    }
}
