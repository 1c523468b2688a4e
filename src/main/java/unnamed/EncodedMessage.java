/*
 * A generated lite message type whose default instance is created and registered with the base
 * class when the class loads. dynamicMethod is the single entry point the base class calls to
 * obtain the schema, new instances, builders or the default instance.
 */
package unnamed;

public final class EncodedMessage extends GeneratedBase implements LiteMessage {
    private static final EncodedMessage DEFAULT_INSTANCE;
    private int zzd;
    private boolean zze;
    private int zzf;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private boolean zzg;
    private String zzl;
    private String zzm;

    static {
        DEFAULT_INSTANCE = new EncodedMessage();
        GeneratedBase.registerDefaultInstance(EncodedMessage.class, DEFAULT_INSTANCE);
    }

    public EncodedMessage() {
        super();
        // Fresh instances start with this boolean set to true and both strings empty rather than
        // null.
        this.zzg = true;
        this.zzl = "";
        this.zzm = "";
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedBase message) {
        // The operation number is shifted down by one before the switch. Example: method 4 reaches
        // case 3 and returns a new EncodedMessage, and method 6 returns the shared default. Method
        // 2 and any number without a case return null.
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The 15-slot schema array is rebuilt on every call; three of its slots reuse the
                // same SHARED verifier.
                Object[] objects = new Object[15];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = EnumVerifiers.LEADING;
                objects[4] = "";
                objects[5] = "";
                objects[6] = EnumVerifiers.MIDDLE;
                objects[7] = "";
                EnumVerifiers shared = EnumVerifiers.SHARED;
                objects[8] = shared;
                objects[9] = "";
                objects[10] = shared;
                objects[11] = "";
                objects[12] = shared;
                objects[13] = "";
                objects[14] = "";
                return new RawMessageInfo(EncodedMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new EncodedMessage();
            }
            case 4: {
                return new MessageBuilder(26, EncodedMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return EncodedMessage.DEFAULT_INSTANCE;
            }
        }

        return null;
    }
}
