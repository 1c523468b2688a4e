/*
 * Encodes each log request as a protobuf byte array and hands it to a transport at very low
 * priority. The constructor initializes TransportRuntime and sets up a transport that is created
 * lazily. log marks two system info flags false, builds the event, encodes it with the encoders
 * registered by LogEncoderConfig, and sends the bytes.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogSender implements RequestLogger {
    public final LoggerOptions config;
    public final LazyProvider transportProvider;

    public LogSender(Context ctx, LoggerOptions config) {
        this.config = config;
        CctDestination destination = CctDestination.INSTANCE;
        TransportRuntime.initialize(ctx);
        EncoderFactory transportFactory = TransportRuntime.getInstance().newFactory(destination);

        if (CctDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
            new LazyProvider(new TransportSupplier(transportFactory, 0));
        }

        // The transport is created on the first get, not here.
        this.transportProvider = new LazyProvider(new TransportSupplier(transportFactory, 1));
    }

    @Override
    public final void log(LogRequest request) {
        Encoder transport = (Encoder) this.transportProvider.get();
        LogEncoderConfig encoderConfig = LogEncoderConfig.INSTANCE;
        LogEventBuilder payload = request.event;
        // Both flags are set before SystemInfo is built, so the event carries the false values.
        request.systemInfo.i = false;
        SystemInfoBuilder options = request.systemInfo;
        options.g = Boolean.FALSE;
        payload.systemInfo = new SystemInfo(options);

        try {
            Utf8Check.ensureSupported();

            LogRecord logRecord = new LogRecord(payload);
            EncoderRegistry registry = new EncoderRegistry(2);
            encoderConfig.configure(registry);
            // The maps are copied, so the writer works on its own snapshot of what configure
            // registered.
            HashMap objectEncoders = new HashMap<>(registry.objectEncoders);
            HashMap valueEncoders = new HashMap<>(registry.valueEncoders);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            try {
                ProtobufEncoderContext writer = new ProtobufEncoderContext(baos, objectEncoders, valueEncoders);
                // A missing encoder for LogRecord ends encoding with EncodingException.
                FieldSetter objectEncoder = (FieldSetter) objectEncoders.get(LogRecord.class);
                if (objectEncoder != null) {
                    objectEncoder.encode(logRecord, writer);
                } else {
                    throw new EncodingException("No encoder for " + LogRecord.class);
                }
            } catch (IOException e) {
                // ignore
            }

            byte[] bytes = baos.toByteArray();
            // The bytes go out with no extra event context, at Priority.VERY_LOW.
            transport.a(new TransportEvent(bytes, Priority.VERY_LOW, null));
        } catch (UnsupportedEncodingException e) {
            // A missing UTF-8 charset is rethrown as an unchecked UnsupportedOperationException
            // that carries the cause.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }
}
