// Stand-in for the TensorFlow Lite Interpreter (org.tensorflow:tensorflow-lite), whose native
// library can't run here: it takes the model and runs no inference; every run finds nothing, so its
// outputs come back all zeros (no box, no score, no detection).
package org.tensorflow.lite;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.Map;

public final class Interpreter {
    public Interpreter(ByteBuffer byteBuffer) {
        if (byteBuffer == null) throw new IllegalArgumentException("Model ByteBuffer is null");
    }

    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        if (inputs == null || inputs.length == 0) throw new IllegalArgumentException("Inputs must not be empty");
        for (Object output : outputs.values()) clear(output);
    }

    /** Sets every number of an output array (of any depth) to zero. */
    private static void clear(Object output) {
        if (output == null || !output.getClass().isArray()) return;
        if (output.getClass().getComponentType().isArray() || !output.getClass().getComponentType().isPrimitive()) {
            for (int i = 0; i < Array.getLength(output); i++) clear(Array.get(output, i));
        } else if (output instanceof float[]) {
            java.util.Arrays.fill((float[]) output, 0f);
        } else if (output instanceof int[]) {
            java.util.Arrays.fill((int[]) output, 0);
        } else if (output instanceof long[]) {
            java.util.Arrays.fill((long[]) output, 0L);
        } else if (output instanceof byte[]) {
            java.util.Arrays.fill((byte[]) output, (byte) 0);
        }
    }
}
