/*
 * Serializable value holding a projection method name and a GridFullData. The nested Serializer
 * reads both elements from a StructureDecoder and records which ones appeared as bits in seen. The
 * constructor rejects any decode that left one out. equals, hashCode and toString cover both
 * fields.
 */
package com.rentevik.reachview3;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;

public final class GridProjData {
    public final String projMethod;

    public final GridFullData gridFullData;

    // Each bit of seen marks a field that was present in the serialized form.
    public GridProjData(int seen, String projMethod, GridFullData gridFullData) {
        // Bit 1 stands for projMethod and bit 2 for gridFullData; projMethod is checked first, so
        // when both are missing the error names projMethod.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("projMethod");
        } else {
            this.projMethod = projMethod;
            if ((seen & 2) == 0) {
                throw new MissingFieldException("gridFullData");
            } else {
                this.gridFullData = gridFullData;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Identical references are equal at once; otherwise the other object must be a
        // GridProjData and both fields must match.
        if (this != o) {
            if (o instanceof GridProjData) {
                GridProjData other = (GridProjData) o;
                if (Equality2.areEqual(this.projMethod, other.projMethod) && Equality2.areEqual(this.gridFullData, other.gridFullData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String projMethod = this.projMethod;
        int gridHash = 0;
        // With projMethod "a" (hash 97) and a null gridFullData the result is 97·31 + 0 = 3007;
        // null fields count as 0.
        int result = (projMethod != null ? projMethod.hashCode() : 0) * 31;
        GridFullData gridFullData = this.gridFullData;
        if (gridFullData != null) {
            gridHash = gridFullData.hashCode();
        }

        return result + gridHash;
    }

    @Override
    public String toString() {
        return "GridProjData(projMethod=" + this.projMethod + ", gridFullData=" + this.gridFullData + ")";
    }

    public static final class Serializer implements ClassSerializer<GridProjData> {
        public static final GridProjData.Serializer INSTANCE = new GridProjData.Serializer();
        public static final ValueDescriptor descriptor;

        static {
            // Elements are registered in order, giving projMethod index 0 and gridFullData index
            // 1, the indices that deserialize and childSerializers use.
            GeneratedDescriptor generated = new GeneratedDescriptor("geodatacore.gridmanager.entities.GridProjData", INSTANCE, 2);
            generated.addElement("projMethod", false);
            generated.addElement("gridFullData", false);
            descriptor = generated;
        }

        @Override
        public ValueSerializer<?>[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public GridProjData deserialize(ValueDecoder decoder) {
            ValueDescriptor desc = Serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(desc);
            String projMethod;
            GridFullData gridFullData;
            int seen;
            // Without sequential decoding the elements may come in any order.
            if (!input.decodeSequentially()) {
                projMethod = null;
                gridFullData = null;
                seen = 0;

                while (true) {
                    int index = input.decodeElementIndex(desc);
                    // An index of -1 means the structure has no more elements.
                    if (index == -1) {
                        break;
                    }

                    if (index != 0) {
                        if (index != 1) {
                            // Any index other than 0 or 1 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                        }

                        // The previously decoded value is passed in, so a repeated gridFullData
                        // element is handed the earlier result.
                        gridFullData = input.updateSerializableElement(desc, 1, GridFullData.GridFullDataSerializer.INSTANCE, gridFullData);
                        seen |= 2;
                        continue;
                    }

                    projMethod = input.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                projMethod = input.decodeStringElement(desc, 0);
                gridFullData = (GridFullData) input.decodeSerializableElement(desc, 1, GridFullData.GridFullDataSerializer.INSTANCE);
                // Integer.MAX_VALUE has every low bit set, including 1 and 2, so the constructor's
                // presence checks pass on the sequential path.
                seen = Integer.MAX_VALUE;
            }

            // Closes the structure opened by beginStructure before the value is built.
            input.endStructure(desc);
            return new GridProjData(seen, projMethod, gridFullData);
        }

        @Override
        public ValueDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ValueSerializer<?>[] childSerializers() {
            // Order matches the element indices: the string serializer for index 0, the
            // GridFullData serializer for index 1.
            ValueSerializer<?>[] serializers = new ValueSerializer[2];
            serializers[0] = StringValueSerializer.INSTANCE;
            GridFullData.GridFullDataSerializer gridSerializer = GridFullData.GridFullDataSerializer.INSTANCE;
            serializers[1] = gridSerializer;
            return serializers;
        }
    }
}
