/*
 * Stand-in for the records server that the app's saveonlinerecords service posts to:
 * not the real server, a small working replacement that runs the named command's SQL
 * against an embedded H2 database.
 *
 * Protocol (path /rdc, POST): the body is a Java serialization stream holding
 * String name (the command) then Object[] parameters. The SQL is the config entry
 * "sql.<name>"; parameters are bound with setObject(i+1, p). Reply 200 with a
 * serialization stream of String[] columns then ArrayList<Object[]> rows: a query's
 * column labels and rows, or for an update {"rows"} and one row {Integer updateCount}.
 * Unknown command or SQL error: 500 with the plain-text message.
 */
package recordsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.sql.*;
import java.util.ArrayList;
import java.util.Properties;

public class RecordsServer {
    private final HttpServer http;
    private final Connection conn;
    private final Properties config;

    private RecordsServer(HttpServer http, Connection conn, Properties config) {
        this.http = http;
        this.conn = conn;
        this.config = config;
    }

    public static RecordsServer start(int port, String dbUrl) throws Exception {
        Properties config = loadConfig();
        Connection conn = DriverManager.getConnection(dbUrl);
        try (Statement st = conn.createStatement()) {
            st.execute(config.getProperty("schema"));
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        RecordsServer server = new RecordsServer(http, conn, config);
        http.createContext("/rdc", server::handle);
        http.start();
        return server;
    }

    /** The file named by -Drecords.config (default stubs/recordsserver/records.properties), else the class path. */
    private static Properties loadConfig() throws IOException {
        Properties p = new Properties();
        Path file = Paths.get(System.getProperty("records.config", "stubs/recordsserver/records.properties"));
        try (InputStream in = Files.exists(file) ? Files.newInputStream(file)
                : RecordsServer.class.getResourceAsStream("records.properties")) {
            if (in == null) throw new FileNotFoundException("records.properties not found (" + file + ")");
            p.load(in);
        }
        return p;
    }

    public int port() { return http.getAddress().getPort(); }

    public Connection connection() { return conn; }

    public void stop() {
        http.stop(0);
        try { conn.close(); } catch (SQLException ignored) { }
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] reply;
        int status = 200;
        try (ObjectInputStream in = new ObjectInputStream(ex.getRequestBody())) {
            String name = (String) in.readObject();
            Object[] params = (Object[]) in.readObject();
            reply = run(name, params);
        } catch (Exception e) {
            status = 500;
            reply = String.valueOf(e.getMessage() != null ? e.getMessage() : e).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        }
        ex.sendResponseHeaders(status, reply.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(reply); }
    }

    private byte[] run(String name, Object[] params) throws Exception {
        String sql = config.getProperty("sql." + name);
        if (sql == null) throw new IllegalArgumentException("Unknown command: " + name);
        String[] columns;
        ArrayList<Object[]> rows = new ArrayList<>();
        synchronized (conn) {
            try (PreparedStatement ps = conn.prepareStatement(sql)) {
                for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
                if (ps.execute()) {
                    try (ResultSet rs = ps.getResultSet()) {
                        ResultSetMetaData md = rs.getMetaData();
                        columns = new String[md.getColumnCount()];
                        for (int i = 0; i < columns.length; i++) columns[i] = md.getColumnLabel(i + 1);
                        while (rs.next()) {
                            Object[] row = new Object[columns.length];
                            for (int i = 0; i < row.length; i++) row[i] = rs.getObject(i + 1);
                            rows.add(row);
                        }
                    }
                } else {
                    columns = new String[] {"rows"};
                    rows.add(new Object[] {ps.getUpdateCount()});
                }
            }
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(buf)) {
            out.writeObject(columns);
            out.writeObject(rows);
        }
        return buf.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 17178;
        String dbUrl = args.length > 1 ? args[1] : "jdbc:h2:./target/records";
        RecordsServer server = start(port, dbUrl);
        System.out.println("Records server on http://127.0.0.1:" + server.port() + "/rdc");
        Thread.currentThread().join();
    }
}
