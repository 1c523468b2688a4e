/*
 * Creates string parsers from per-factory feature masks, a codec and a hash seed. The static
 * initializer computes the default masks once, and every instance copies them. createParser copies
 * content of up to 32768 chars into a recycled char buffer and reads longer content through a
 * StringReader; both paths use the factory's symbol table reference and seed. getBufferRecycler
 * reuses one recycler per thread when ErrorUtil.isEnabled(4, factoryFeatures) holds, and otherwise
 * allocates a new one on every call.
 */
package unnamed;

import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.util.BufferRecycler;
import java.io.Serializable;
import java.io.StringReader;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class StringParserFactory implements Serializable {
    public static final int defaultFactoryFeatures;
    public static final int defaultParserFeatures;
    public static final int defaultGeneratorFeatures;
    public static final CharacterSet defaultCharacterSet;
    /**
     * transient, so the seed is left out of the serialized form.
     */
    public final transient RandomSeed seed;
    public final int factoryFeatures;
    public final int parserFeatures;
    public final int generatorFeatures;
    public final CharacterSet characterSet;
    public ObjectCodec codec;
    public final RootValueSeparator rootValueSeparator;

    public StringParserFactory(ObjectCodec codec) {
        // Example: now = 0x100000002 folds to 2 + 1 = 3, and OR 1 keeps it 3; a sum of 4 would
        // become 5.
        long now = System.currentTimeMillis();
        // Fold the high and low halves of the clock into an odd hash seed
        this.seed = new RandomSeed((int) now + (int) (now >>> 32) | 1);
        System.currentTimeMillis();
        new AtomicReference<>(new NameCache());
        // The fields take the static masks in declaration order: factoryFeatures from
        // defaultFactoryFeatures, parserFeatures from defaultParserFeatures, generatorFeatures from
        // defaultGeneratorFeatures.
        this.factoryFeatures = defaultFactoryFeatures;
        this.parserFeatures = defaultParserFeatures;
        this.generatorFeatures = defaultGeneratorFeatures;
        this.characterSet = defaultCharacterSet;
        this.codec = codec;
        this.rootValueSeparator = RootValueSeparator.DEFAULT;
    }

    public final BufferRecycler getBufferRecycler() {
        if (!ErrorUtil.isEnabled(4, this.factoryFeatures)) {
            return new BufferRecycler();
        }
        // Each thread keeps its recycler behind a soft reference; once the collector clears it, a
        // new recycler is created on the next call.
        final ThreadLocal<SoftReference<BufferRecycler>> tl = ThreadBufferCache.recyclerRef;
        SoftReference<BufferRecycler> ref = tl.get();
        BufferRecycler br = (ref == null) ? null : ref.get();
        if (br == null) {
            br = new BufferRecycler();
            BufferTracker ac = ThreadBufferCache.tracker;
            // With a tracker present, the reference is tied to the tracker's queue so that
            // clearing can be observed.
            SoftReference<BufferRecycler> softRef = (ac != null) ? new SoftReference<>(br, ac.queue) : new SoftReference<>(br);
            if (ac != null) {
                ConcurrentHashMap storageMap = ac.refs;
                storageMap.put(softRef, Boolean.TRUE);
                ReferenceQueue drainQueue = ac.queue;
                // Drains references the collector has already cleared and removes them from the
                // tracking map.
                while (true) {
                    SoftReference polled = (SoftReference) drainQueue.poll();
                    if (polled == null) {
                        break;
                    }
                    storageMap.remove(polled);
                }
            }
            tl.set(softRef);
        }
        return br;
    }

    public final StringParser createParser(String contentString) {
        RandomSeed random = this.seed;
        AtomicReference<SymbolTable> symbolRef = random.tableInfo;
        int rand = random.hashSeed;
        int charLength = contentString.length();
        RootValueSeparator separator = this.rootValueSeparator;
        // Example: a 100-char string takes the buffer path, while a 40000-char string is read
        // through a StringReader.
        if (charLength <= 32768) {
            TokenOptions signature = new TokenOptions(contentString, true);
            BufferRecycler bufferPool = this.getBufferRecycler();
            IOContext tokenContext = new IOContext(separator, bufferPool, signature, true);
            if (tokenContext.charBuffer != null) { Checks.illegalState("Trying to call same allocXxx() method second time"); return null; }
            char[] stream = bufferPool.allocCharBuffer(0, charLength);
            tokenContext.charBuffer = stream;
            // The parser gets this buffer and charLength, so it works on the copied chars rather
            // than on the String.
            contentString.getChars(0, charLength, stream, 0);
            SymbolTable table = symbolRef.get();
            // The child RandomSeed combines this seed, the factory features, the hash seed and the
            // symbol table current at this moment.
            return new StringParser(tokenContext, this.parserFeatures, this.codec,
                    new RandomSeed(random, this.factoryFeatures, rand, table), stream, charLength);
        } else {
            StringReader sr = new StringReader(contentString);
            TokenOptions scl = new TokenOptions(sr, true);
            BufferRecycler pool = this.getBufferRecycler();
            IOContext ioCtx = new IOContext(separator, pool, scl, false);
            SymbolTable symTbl = symbolRef.get();
            return new StringParser(ioCtx, this.parserFeatures, sr, this.codec,
                    new RandomSeed(random, this.factoryFeatures, rand, symTbl));
        }
    }

    static {
        // ORs the mask of every value from ErrorUtil.values(5) into defaultFactoryFeatures; the other two
        // defaults OR the masks of features enabled by default.
        int aggregate = 0;
        for (int opt : ErrorUtil.values(5)) {
            // A zero entry throws NullPointerException through throw null.
            if (opt == 0) { throw null; }
            aggregate |= ErrorUtil.mask(opt);
        }
        defaultFactoryFeatures = aggregate;
        int parserMask = 0;
        for (FeatureFlag feature : FeatureFlag.values()) {
            if (feature.enabledByDefault) {
                parserMask |= feature.mask;
            }
        }
        defaultParserFeatures = parserMask;
        int genMask = 0;
        for (GeneratorFeature f : GeneratorFeature.values()) {
            if (f.enabledByDefault) {
                genMask |= f.mask;
            }
        }
        defaultGeneratorFeatures = genMask;
        defaultCharacterSet = CharacterSets.DEFAULT;
    }
}
