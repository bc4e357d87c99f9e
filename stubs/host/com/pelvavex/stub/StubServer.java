/*
 * Unlike Flickr's REST API, the flickr/services/rest path ignores the method and api_key
 * parameters, which the real endpoint needs, and answers every call as a
 * flickr.photosets.getPhotos page. It also puts url_o on each photo even when no extras ask for
 * it, whereas Flickr returns url_o only when extras requests it.
 */
package com.pelvavex.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's server and for Flickr's API, on 127.0.0.1. It serves what lies in its
 * data folder (stubs/data) and computes each reply:
 * <ul>
 * <li>GET /config: the home screen's config, read from {@link #configFile} at each request;</li>
 * <li>POST /images (offset, count): a page of the Ideas pictures (ideas/*.png), with total_count, and
 * the config's statuscode, or 0 past the end;</li>
 * <li>GET /images/{id}: one picture;</li>
 * <li>GET /packs/{stickers|boys_sticker}/{name}.zip: the pack folder packs/.../{name}/ zipped, with its
 * real Content-Length;</li>
 * <li>POST /flickr/services/rest/ (per_page, page): a page of flickr.photosets.getPhotos over
 * flickr/*.png, each with url_o; GET /flickr/photos/{id}: one photo;</li>
 * <li>GET /blog: the blog page (blog.html) that the Ideas banner opens.</li>
 * </ul>
 */
public class StubServer {

    private final File data;
    private final HttpServer server;

    /** The config that GET /config returns; a test may point it at a file of its own. */
    public File configFile;

    /** Port 0 takes a free one. */
    public StubServer(File dataDir, int port) throws IOException {
        data = dataDir;
        configFile = new File(dataDir, "config.json");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to hand to the app's server setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = params(exchange);
            if (path.equals("/config")) {
                send(exchange, 200, "application/json", Files.readAllBytes(configFile.toPath()));
            } else if (path.equals("/images")) {
                send(exchange, 200, "application/json", ideasPage(params).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/")) {
                file(exchange, new File(data, "ideas/" + last(path) + ".png"));
            } else if (path.startsWith("/packs/") && path.endsWith(".zip")) {
                File folder = new File(data, path.substring(1, path.length() - ".zip".length()));
                if (!folder.isDirectory()) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "application/zip", zip(folder));
                }
            } else if (path.startsWith("/flickr/services/rest")) {
                send(exchange, 200, "application/json", flickrPage(params).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/flickr/photos/")) {
                file(exchange, new File(data, "flickr/" + last(path) + ".png"));
            } else if (path.equals("/blog")) {
                send(exchange, 200, "text/html", Files.readAllBytes(new File(data, "blog.html").toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The pictures' ids, in number order. */
    private List<String> ids(String folder) {
        List<String> ids = new ArrayList<>();
        File[] files = new File(data, folder).listFiles((d, n) -> n.endsWith(".png"));
        for (File file : files == null ? new File[0] : files) {
            ids.add(file.getName().replace(".png", ""));
        }
        ids.sort((a, b) -> Integer.compare(Integer.parseInt(a), Integer.parseInt(b)));
        return ids;
    }

    private String ideasPage(Map<String, String> params) throws IOException {
        List<String> ids = ids("ideas");
        int offset = Integer.parseInt(params.getOrDefault("offset", "0"));
        int count = Integer.parseInt(params.getOrDefault("count", "6"));
        int status = configStatus();
        StringBuilder list = new StringBuilder();
        for (int i = offset; i < Math.min(ids.size(), offset + count); i++) {
            list.append(list.length() == 0 ? "" : ",")
                    .append("{\"id\":\"").append(ids.get(i)).append("\",\"file\":\"").append(ids.get(i)).append(".png\"}");
        }
        if (list.length() == 0 && status != 3) {
            status = 0;
        }
        return "{\"statuscode\":" + status + ",\"total_count\":" + ids.size() + ",\"imageData\":[" + list + "]}";
    }

    private int configStatus() throws IOException {
        String config = new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"statuscode\"\\s*:\\s*(\\d+)").matcher(config);
        return m.find() ? Integer.parseInt(m.group(1)) : 1;
    }

    private String flickrPage(Map<String, String> params) {
        List<String> ids = ids("flickr");
        int perPage = Integer.parseInt(params.getOrDefault("per_page", "6"));
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        int pages = (ids.size() + perPage - 1) / perPage;
        StringBuilder list = new StringBuilder();
        for (int i = (page - 1) * perPage; i < Math.min(ids.size(), page * perPage); i++) {
            list.append(list.length() == 0 ? "" : ",")
                    .append("{\"id\":\"").append(ids.get(i)).append("\",\"url_o\":\"").append(url())
                    .append("flickr/photos/").append(ids.get(i)).append("\"}");
        }
        return "{\"photoset\":{\"id\":\"" + params.getOrDefault("photoset_id", "") + "\",\"photo\":[" + list
                + "],\"page\":\"" + page + "\",\"per_page\":\"" + perPage + "\",\"perpage\":\"" + perPage
                + "\",\"pages\":\"" + pages + "\",\"total\":" + ids.size() + "},\"stat\":\"ok\"}";
    }

    private static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            add(zip, folder, "");
        }
        return bytes.toByteArray();
    }

    private static void add(ZipOutputStream zip, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                zip.putNextEntry(new ZipEntry(prefix + file.getName() + "/"));
                zip.closeEntry();
                add(zip, file, prefix + file.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(prefix + file.getName()));
                zip.write(Files.readAllBytes(file.toPath()));
                zip.closeEntry();
            }
        }
    }

    private static String last(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The query's and the form body's parameters. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void file(HttpExchange exchange, File file) throws IOException {
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
