/*
 * Converts double arrays to and from a composite stream one element at a time, using DoubleCodec
 * for each value and growing a DoubleArrayAccumulator while reading.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

/**
 * A {@link PrimitiveArrayCodec} for arrays of double primitives (i.e. {@code double[]}).
 */
public final class DoubleArrayCodec extends PrimitiveArrayCodec {

    /** Creates a new instance. */
    public DoubleArrayCodec(ValueCodec protoAdapter) {
        super(protoAdapter);
    }

    public static final DoubleArrayCodec INSTANCE = new DoubleArrayCodec(DoubleCodec.INSTANCE);

    @Override
    public final int getSerializedSize(Object value) {
        double[] arr = (double[]) value;
        // getClass() acts as a null check and throws NullPointerException on a null array.
        arr.getClass();
        // Counts elements, not bytes: a three-element array gives 3.
        return arr.length;
    }

    @Override
    public final void readInto(CompositeReader reader, int fieldNumber, Object field) {
        DoubleArrayAccumulator arrayBuilder = (DoubleArrayAccumulator) field;
        arrayBuilder.getClass();
        double newValue = reader.readDouble(descriptor, fieldNumber);
        // Room is ensured before the store so the slot at position exists; position then advances
        // by one.
        AccumulatorSupport.ensureRoom(arrayBuilder);
        double[] elements = arrayBuilder.buffer;
        int count = arrayBuilder.position++;
        elements[count] = newValue;
    }

    @Override
    public final Object toBuilder(Object arrayWithDefaultSize) {
        double[] arr = (double[]) arrayWithDefaultSize;
        arr.getClass();
        DoubleArrayAccumulator builder = new DoubleArrayAccumulator();
        // The accumulator starts from the given array with position at its length, so later reads
        // append after the existing values.
        builder.buffer = arr;
        builder.position = arr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyArray() {
        return new double[0];
    }

    @Override
    public final void writeTo(CompositeWriter writer, Object array, int size) {
        double[] arr = (double[]) array;
        writer.getClass();
        arr.getClass();
        // Writes only the first size elements and passes each index as the field number; a size
        // above the array length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            writer.writeDouble(descriptor, i, arr[i]);
        }
    }
}
