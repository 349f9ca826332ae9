/*
 * Checks that update, given the suffix "ge12abc", copies .java files from each
 * pgdp2223-tests/<week>/test tree into the src tree of the matching pgdp2223<week>-ge12abc repo.
 * Old copies are overwritten, non-Java files are skipped, and no repo is created for a week that
 * lacks one.
 */
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;

//Runs in target/ (surefire's workingDirectory), where update finds its relative folders
public class updateTest {

    /**
     * Creates missing parent folders first, so nested test paths can be written.
     */
    private static Path write(String path, String content) throws Exception {
        Path file = Paths.get(path);
        Files.createDirectories(file.getParent());
        return Files.writeString(file, content);
    }

    @Test
    public void copiesJavaFilesIntoMatchingHomeworkRepos() throws Exception {
        write("pgdp2223-tests/w01h01/test/pgdp/a/ATest.java", "new A");
        write("pgdp2223-tests/w01h01/test/pgdp/a/notes.txt", "not java");
        write("pgdp2223-tests/w02h03/test/pgdp/b/c/BTest.java", "new B");
        write("pgdp2223-tests/w03h01/test/pgdp/CTest.java", "no repo");
        Path older = write("pgdp2223w01h01-ge12abc/src/pgdp/a/ATest.java", "old A");
        // Only the folders exist here, so BTest.java must be newly created rather than
        // overwritten.
        Files.createDirectories(Paths.get("pgdp2223w02h03-ge12abc/src/pgdp/b/c"));

        update.main(new String[]{"ge12abc"});

        assertEquals("new A", Files.readString(older));
        assertEquals("new B", Files.readString(Paths.get("pgdp2223w02h03-ge12abc/src/pgdp/b/c/BTest.java")));
        assertFalse(Files.exists(Paths.get("pgdp2223w01h01-ge12abc/src/pgdp/a/notes.txt")));
        // w03h01 had tests but no repo.
        assertFalse(Files.exists(Paths.get("pgdp2223w03h01-ge12abc")));
    }
}
