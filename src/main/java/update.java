import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.stream.Stream;

public class update {

    private static final String testpath = "./pgdp2223-tests";

    private static String homeworkpath = "./pgdp2223w00h00-";

    public static void main(String[] args) {

        //Generate homework directory with given input
        homeworkpath = homeworkpath.concat(args[0]);

        //HashMap to store all path to all testfiles (session and homework indifferent)
        HashMap<String, ArrayList<File>> files = new HashMap<>();

        //Find all locations for all possible homeworks (session and homeworks indifferent)
        try (Stream<Path> paths = Files.walk(Paths.get(testpath))){
            paths.filter(path -> path.toString().matches(".*w[0-9]{2}h0[0-3]"))
                .forEach(path -> {
                    // The key drops "./pgdp2223-tests/"; the +1 skips the separator.
                    files.put(path.toString().substring(testpath.length() + 1), getFiles(path.toFile()));
                });
        } catch (Exception ignored) {}

        //Store all testfiles in given homework directory (replace old tests with new tests based on path location)
        try {
            for (String instance : files.keySet()) {
                // Swaps the week/homework code in the target directory name for the key, so each
                // test folder lands in its matching homework.
                String newPath = homeworkpath.replaceAll("w[0-9]{2}h0[0-3]", instance);
                files.get(instance).forEach(file -> insertFile(newPath, file));
            }
        } catch (Exception ignored) {}
    }

    //Returns all file which ends with .java in given directory and subdirectory
    public static ArrayList<File> getFiles(File folder) {
        ArrayList<File> files = new ArrayList<>();
        // Throws if the folder can't be listed.
        for (File file : Objects.requireNonNull(folder.listFiles()))
            if (file.isDirectory()) files.addAll(getFiles(file));
            else if (file.isFile() && file.getPath().endsWith(".java")) files.add(file);
        return files;
    }

    //Copy file[.java] into given directory (based on type of tests and session number)
    public static void insertFile(String path, File file) {
        // Drops "pgdp2223-tests" plus the 12 characters after it, putting the last 22 characters
        // of path and "/src" in their place; a path shorter than 22 throws.
        String newPath = file.getPath().replaceAll("pgdp2223-tests.{12}",
                path.substring(path.length()-22) + "/src");
        try {
            // Target directories must already exist; existing tests are overwritten.
            Files.copy(file.toPath(), new File(newPath).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception ignored) {}
    }
}
