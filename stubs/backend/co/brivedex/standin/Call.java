// Stand-in for the app's backend, which can't be had: one request to the stand-in, with its body read the way Retrofit sends it.
package co.brivedex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request: its method, its path below the API base (split into segments), its headers and
 * its body. A form body (repeated keys for a list) and the text parts of a multipart body become
 * fields; multipart parts with a file name become files; a JSON body stays a JsonObject.
 */
final class Call {

    private static final Pattern PART_NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    final String method;
    final String[] segments;
    final Headers headers;
    final Map<String, List<String>> fields = new LinkedHashMap<>();
    final Map<String, FilePart> files = new LinkedHashMap<>();
    JsonObject json;
    /** The path values that matched the route's placeholders, in order. */
    List<String> pathValues = Collections.emptyList();

    Call(String method, String path, Headers headers, byte[] body) {
        this.method = method;
        this.segments = decodeSegments(path);
        this.headers = headers;
        String type = headers.getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            readForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            readMultipart(body, boundary(headers.getFirst("Content-Type")));
        } else {
            try {
                JsonElement element = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (!element.isJsonObject()) {
                    throw new BadRequest("The body is JSON but not an object");
                }
                json = element.getAsJsonObject();
            } catch (JsonParseException e) {
                throw new BadRequest("The body is not JSON: " + e.getMessage());
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** The bearer token of the Authorization header, or null. */
    String token() {
        String authorization = headers.getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return authorization.substring("Bearer ".length()).trim();
    }

    boolean has(String name) {
        return fields.containsKey(name);
    }

    /** The first value of a field, or null when it was not sent. */
    String field(String name) {
        List<String> values = fields.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** A whole-number field; fallback when it was not sent or is empty. */
    int intField(String name, int fallback) {
        String value = Text.latinDigits(field(name));
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new BadRequest("Field " + name + " is not a whole number: " + value);
        }
    }

    /**
     * Every whole number in the values of a field: one value per element for a form list
     * (user_groups=3&user_groups=7), or one text such as "3,7" or "[3,7]" for a multipart part.
     */
    List<Integer> intList(String name) {
        List<Integer> numbers = new ArrayList<>();
        List<String> values = fields.get(name);
        if (values != null) {
            for (String value : values) {
                Matcher matcher = Pattern.compile("\\d+").matcher(Text.latinDigits(value));
                while (matcher.find()) {
                    numbers.add(Integer.parseInt(matcher.group()));
                }
            }
        }
        return numbers;
    }

    int pathInt(int index) {
        return Integer.parseInt(pathValues.get(index));
    }

    // ---------------------------------------------------------------- JSON body

    JsonObject json() {
        if (json == null) {
            throw new BadRequest("A JSON body is expected");
        }
        return json;
    }

    static boolean has(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull();
    }

    static String string(JsonObject object, String name) {
        return has(object, name) ? object.get(name).getAsString() : null;
    }

    static int integer(JsonObject object, String name, int fallback) {
        try {
            return has(object, name) ? object.get(name).getAsInt() : fallback;
        } catch (RuntimeException e) {
            throw new BadRequest("JSON member " + name + " is not a whole number");
        }
    }

    static double decimal(JsonObject object, String name, double fallback) {
        try {
            return has(object, name) ? object.get(name).getAsDouble() : fallback;
        } catch (RuntimeException e) {
            throw new BadRequest("JSON member " + name + " is not a number");
        }
    }

    // ---------------------------------------------------------------- parsing

    private static String[] decodeSegments(String rawPath) {
        String[] segments = rawPath.isEmpty() ? new String[0] : rawPath.split("/", -1);
        for (int i = 0; i < segments.length; i++) {
            segments[i] = decode(segments[i].replace("+", "%2B"));
        }
        return segments;
    }

    private void readForm(String body) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = decode(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            add(name, value);
        }
    }

    private void add(String name, String value) {
        List<String> values = fields.get(name);
        if (values == null) {
            values = new ArrayList<>();
            fields.put(name, values);
        }
        values.add(value);
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new BadRequest("Bad URL encoding: " + text);
        }
    }

    private static String boundary(String contentType) {
        for (String parameter : contentType.split(";")) {
            String trimmed = parameter.trim();
            if (trimmed.toLowerCase().startsWith("boundary=")) {
                return trimmed.substring("boundary=".length()).replace("\"", "");
            }
        }
        throw new BadRequest("Multipart body without a boundary");
    }

    /**
     * Splits a multipart body at its boundary lines. Each part has headers, a blank line and its
     * content; Content-Disposition names the part and, for a file, gives its file name.
     */
    private void readMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, blankLine, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                throw new BadRequest("Broken multipart body");
            }
            String partHeaders = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + blankLine.length, next - 2);
            String disposition = null;
            String contentType = "application/octet-stream";
            for (String line : partHeaders.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String name = line.substring(0, colon).trim().toLowerCase();
                if (name.equals("content-disposition")) {
                    disposition = line.substring(colon + 1).trim();
                } else if (name.equals("content-type")) {
                    contentType = line.substring(colon + 1).trim();
                }
            }
            Matcher partName = PART_NAME.matcher(disposition == null ? "" : disposition);
            if (!partName.find()) {
                throw new BadRequest("Multipart part without a name");
            }
            Matcher fileName = FILE_NAME.matcher(disposition);
            if (fileName.find()) {
                files.put(partName.group(1), new FilePart(fileName.group(1), contentType, content));
            } else {
                add(partName.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** A multipart part that carries a file. */
    static final class FilePart {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        FilePart(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A body or value the stand-in cannot read; answered with HTTP 400. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }
}
