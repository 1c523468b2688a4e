package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * Encodes each log request to bytes and hands them to a transport.
 */
public final class LogSender implements ng2 {
    public final kg2 config;
    public final lj0 transportProvider;

    public LogSender(Context ctx, kg2 config) {
        this.config = config;
        tf destination = tf.e;
        sf1.b(ctx);
        EncoderFactory transportFactory = sf1.a().c(destination);

        if (tf.d.contains(new PayloadEncoding("json"))) {
            new lj0(new TransportFactory(transportFactory, 0));
        }

        this.transportProvider = new lj0(new TransportFactory(transportFactory, 1));
    }

    @Override
    public final void a(ge2 request) {
        Encoder transport = (Encoder) this.transportProvider.get();
        is2 encoderConfig = is2.T;
        ke1 payload = (ke1) request.R;
        ((l71) request.S).i = false;
        l71 options = (l71) request.S;
        options.g = Boolean.FALSE;
        payload.R = new le2(options);

        try {
            ph2.j();

            o92 logRecord = new o92(payload);
            a12 registry = new a12(2);
            encoderConfig.a(registry);
            // Copies of the registry maps, so the writer works on its own maps.
            HashMap objectEncoders = new HashMap<>(registry.b);
            HashMap valueEncoders = new HashMap<>(registry.c);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            try {
                fr1 writer = new fr1(baos, objectEncoders, valueEncoders);
                // A missing encoder for o92 ends encoding with EncodingException.
                FieldSetter objectEncoder = (FieldSetter) objectEncoders.get(o92.class);
                if (objectEncoder != null) {
                    objectEncoder.encode(logRecord, writer);
                } else {
                    throw new EncodingException("No encoder for " + o92.class);
                }
            } catch (IOException e) {
                // ignore
            }

            byte[] bytes = baos.toByteArray();
            // The bytes are sent with VERY_LOW priority.
            transport.a(new oa(bytes, rx0.VERY_LOW, null));
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }
}
