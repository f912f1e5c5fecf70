package com.bravonia.marketing.core;

import android.widget.TextView;

import com.bravonia.marketing.Phone;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import backend.BackendStandIn;

/**
 * What the core tests share: the requests the app sent to a path, the title bar's and the
 * snackbar's texts, and other answers from the stand-in for the length of a block.
 */
final class CoreTestSupport {

    private CoreTestSupport() {
    }

    /** The requests sent to {@code path} so far, oldest first. */
    static List<BackendStandIn.Request> sent(String path) {
        List<BackendStandIn.Request> found = new ArrayList<>();
        for (BackendStandIn.Request request : Phone.backend().requests()) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** The last request sent to {@code path}, or null. */
    static BackendStandIn.Request lastSent(String path) {
        List<BackendStandIn.Request> found = sent(path);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    static String title(Phone phone) {
        return ((TextView) phone.find("tv_title")).getText().toString();
    }

    /** The text of the snackbar on the screen, read (see {@link Phone#snackbarRead}). */
    static String snackbar(Phone phone) {
        String text = ((TextView) phone.find("snackbar_text")).getText().toString();
        phone.snackbarRead();
        return text;
    }

    static String text(Phone phone, String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /**
     * Until closed, the stand-in answers from a copy of its data folder in which each given path
     * answers the given JSON, or 404 for null: {@code answering("/api/setup/apiget", null, …)}.
     */
    static AutoCloseable answering(String... pathsAndAnswers) throws Exception {
        BackendStandIn standIn = Phone.backend();
        Path original = standIn.data();
        Path copy = Files.createTempDirectory("core-answers");
        try (Stream<Path> files = Files.walk(original)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = copy.resolve(original.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        for (int i = 0; i < pathsAndAnswers.length; i += 2) {
            Path file = copy.resolve(pathsAndAnswers[i].replaceAll("^/+", "") + ".json");
            Files.deleteIfExists(file);
            if (pathsAndAnswers[i + 1] != null) {
                Files.createDirectories(file.getParent());
                Files.write(file, pathsAndAnswers[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        standIn.useData(copy);
        return () -> {
            standIn.useData(original);
            try (Stream<Path> files = Files.walk(copy)) {
                files.sorted(Comparator.reverseOrder()).forEach(file -> {
                    try {
                        Files.delete(file);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                });
            }
        };
    }
}
