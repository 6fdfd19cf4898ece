// Stand-in for the app's back end, which can't be had and isn't rebuilt: a MockWebServer on this
// machine that answers each request path with the file of the same path under stubs/backend/data/
// (404 where none), or with an answer queued for that path, and keeps the requests it got.
package com.pelvanix.zk.backend;

import com.dalretec.modellib.net.ApiUrls;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class Backend extends Dispatcher {
    private static final File DATA = new File("stubs/backend/data");
    public final MockWebServer server = new MockWebServer();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Queue<MockResponse>> answers = new ConcurrentHashMap<>();

    /**
     * Starts on this machine and points ApiUrls at it.
     */
    public Backend start() throws IOException {
        server.setDispatcher(this);
        server.start();
        ApiUrls.HOST = server.getHostName() + ":" + server.getPort();
        ApiUrls.setEnabled(true);
        return this;
    }

    /**
     * The next request for path gets body instead of the file.
     */
    public void answer(String path, String body) {
        answers.computeIfAbsent(path, k -> new ConcurrentLinkedQueue<>()).add(new MockResponse().setBody(body));
    }

    public static String data(String path) throws IOException {
        return new String(Files.readAllBytes(new File(DATA, path).toPath()), StandardCharsets.UTF_8);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        requests.add(request);
        String path = request.getRequestUrl().encodedPath();
        Queue<MockResponse> queued = answers.get(path);
        MockResponse answer = queued == null ? null : queued.poll();
        if (answer != null) {
            return answer;
        }
        File file = new File(DATA, path);
        try {
            return file.isFile() ? new MockResponse().setBody(new Buffer().write(Files.readAllBytes(file.toPath())))
                    : new MockResponse().setResponseCode(404);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }
}
