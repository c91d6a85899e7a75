/*
 * Small working stand-in for the maker's music server, which can't be had: an HTTP server on this
 * machine that reads its songs from a data file (songs.tsv beside this file) and answers
 *   GET /home/ranks                     the three home ranks {douyin, siren, chaoliu}
 *   GET /ring/list?category=C&page=P    one page (from 1) of ring category C {list, isLastPage}
 *   GET /audio/<id>.wav                 the song's audio (a short tone)
 *   GET /cover/<id>.png                 the song's cover (one solid colour)
 * Audio and covers are served only at the addresses the data file gives; anything else is 404.
 * Start: java -cp target/classes:$(cat target/cp.txt) musicserver.MusicServer [port] [data file]
 */
package musicserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class MusicServer {
    public static final int PAGE_SIZE = 5;
    private final HttpServer server;
    /** Songs by ring category id and by rank name, in file order. */
    private final Map<String, List<Map<String, String>>> groups = new LinkedHashMap<>();
    /** The cover and audio paths the data file names. */
    private final Set<String> files = new HashSet<>();

    /** Binds to 127.0.0.1 on the port (0 picks a free one) and reads the data file. */
    public MusicServer(int port, Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // id, title, singer, cover, duration in seconds, audio, groups (ring category ids and rank names)
            String[] fields = line.split("\t");
            files.add("/" + fields[3]);
            files.add("/" + fields[5]);
            for (String group : fields[6].split(",")) {
                Map<String, String> song = new LinkedHashMap<>();
                song.put("id", fields[0]);
                song.put("muTitle", fields[1]);
                song.put("signer", fields[2]);
                song.put("muImg", fields[3]);
                song.put("duration", fields[4]);
                song.put("url", fields[5]);
                groups.computeIfAbsent(group.trim(), g -> new ArrayList<>()).add(song);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            if (path.equals("/home/ranks")) {
                Map<String, Object> ranks = new LinkedHashMap<>();
                for (String rank : new String[]{"douyin", "siren", "chaoliu"}) {
                    ranks.put(rank, songs(groups.getOrDefault(rank, new ArrayList<>()), base));
                }
                send(exchange, 200, "application/json", new Gson().toJson(ranks).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/ring/list")) {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                List<Map<String, String>> all = groups.getOrDefault(query.get("category"), new ArrayList<>());
                int page = Integer.parseInt(query.getOrDefault("page", "1"));
                int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
                int to = Math.min(all.size(), from + PAGE_SIZE);
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("list", songs(all.subList(from, to), base));
                answer.put("isLastPage", to >= all.size());
                send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else if (files.contains(path) && path.endsWith(".wav")) {
                send(exchange, 200, "audio/wav", tone());
            } else if (files.contains(path) && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png(path.hashCode() & 0xFFFFFF));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static List<Map<String, String>> songs(List<Map<String, String>> list, String base) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> song : list) {
            Map<String, String> copy = new LinkedHashMap<>(song);
            // Addresses in the file are relative to this server.
            copy.put("muImg", base + song.get("muImg"));
            copy.put("url", base + song.get("url"));
            out.add(copy);
        }
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One second of a 440 Hz tone, 8 kHz mono 16-bit PCM WAV. */
    private static byte[] tone() {
        int rate = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + rate * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(rate * 2);
        for (int i = 0; i < rate; i++) {
            b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
        }
        return b.array();
    }

    /** A 64x64 PNG of one colour. */
    private static byte[] png(int rgb) throws IOException {
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, p = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes());
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/musicserver/songs.tsv");
        System.out.println("music server on http://127.0.0.1:" + new MusicServer(port, data).start() + "/");
    }
}
