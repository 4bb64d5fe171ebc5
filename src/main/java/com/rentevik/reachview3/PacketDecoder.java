/*
 * Decodes socket events into SocketPacket objects and hands finished packets to the callback of
 * the client's stream decoder. A text event is parsed left to right into a type digit, an
 * attachment count ended by '-' for types 5 and 6, an optional namespace, an optional numeric id
 * and an optional JSON payload; malformed text becomes an error packet. A type 5 or 6 packet with
 * attachments is parked in decoder.reconstructor, and each later byte[] event adds one buffer
 * until the count is reached, when the packet is rebuilt and delivered.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONTokener;

public class PacketDecoder implements EventBus.Listener {

    public final PingTimer client;

    public PacketDecoder(final PingTimer client) {
        super();
        this.client = client;
    }

    @Override
    public void onEvent(final Object... data) {
        // Only the first argument is read; an empty array throws ArrayIndexOutOfBoundsException.
        final Object obj = data[0];

        if (obj instanceof String) {
            final String encoded = (String) obj;
            final PacketCodec.StreamDecoder decoder = (PacketCodec.StreamDecoder) client.decoder;
            final int length = encoded.length();
            // getNumericValue maps '0' to '9' to 0 to 9, letters to 10 and up, and most other
            // characters to -1, so the range check below decides which leading characters are
            // valid types. An empty string throws here at charAt(0).
            SocketPacket packet = new SocketPacket<>(Character.getNumericValue(encoded.charAt(0)));
            final int type = packet.type;

            decode:
            {
                if (type >= 0 && type <= PacketProtocol.TYPES.length - 1) {
                    int index;
                    // Types 5 and 6 carry an attachment count terminated by '-'
                    if (5 == type || 6 == type) {
                        // A binary header needs a '-' somewhere and more than the type character.
                        if (!encoded.contains("-") || length <= 1) {
                            packet = PacketCodec.errorPacket();
                            break decode;
                        }
                        final StringBuilder builder = new StringBuilder();
                        index = 0;
                        // Collects the characters between the type and the first '-', leaving
                        // index on the '-'; for "51-[...]" attachments becomes 1 and index is 2.
                        while (true) {
                            index++;
                            if (encoded.charAt(index) == '-') {
                                break;
                            }
                            builder.append(encoded.charAt(index));
                        }
                        packet.attachments = Integer.parseInt(builder.toString());
                    } else {
                        index = 0;
                    }

                    // Namespace, read up to ',' or the end
                    if (length > index + 1 && '/' == encoded.charAt(index + 1)) {
                        final StringBuilder builder = new StringBuilder();
                        while (true) {
                            index++;
                            final char current = encoded.charAt(index);
                            if (',' != current) {
                                builder.append(current);
                                if (index + 1 != length) {
                                    continue;
                                }
                            }
                            packet.namespace = builder.toString();
                            break;
                        }
                    } else {
                        packet.namespace = "/";
                    }

                    // Numeric id
                    if (length > index + 1 && Character.getNumericValue(encoded.charAt(index + 1)) > -1) {
                        final StringBuilder builder = new StringBuilder();
                        while (true) {
                            index++;
                            final char current = encoded.charAt(index);
                            if (Character.getNumericValue(current) < 0) {
                                index--;
                            } else {
                                builder.append(current);
                                if (index + 1 != length) {
                                    continue;
                                }
                            }
                            try {
                                packet.id = Integer.parseInt(builder.toString());
                                break;
                            } catch (NumberFormatException e) {
                                packet = PacketCodec.errorPacket();
                                break decode;
                            }
                        }
                    }

                    // JSON payload
                    if (length > index + 1) {
                        try {
                            encoded.charAt(index + 1);
                            packet.data = new JSONTokener(encoded.substring(index + 1)).nextValue();
                        } catch (JSONException e) {
                            PacketCodec.logger.log(Level.WARNING, "An error occured while retrieving data from JSONTokener", e);
                            packet = PacketCodec.errorPacket();
                            break decode;
                        }
                    }

                    if (PacketCodec.logger.isLoggable(Level.FINE)) {
                        PacketCodec.logger.fine(String.format("decoded %s as %s", encoded, packet));
                    }
                } else {
                    packet = PacketCodec.errorPacket();
                }
            }

            final int decodedType = packet.type;
            // Non-binary packets go to the callback at once. A binary packet replaces any pending
            // reconstructor and is delivered now only when it declares zero attachments; otherwise
            // delivery waits for the byte[] events.
            if (5 != decodedType && 6 != decodedType) {
                final PacketProtocol.Decoder.Callback callback = decoder.callback;
                if (callback != null) {
                    ((ManagerDecodeCallback) callback).onDecoded(packet);
                }
            } else if ((decoder.reconstructor = new PacketCodec.BinaryBuffer(packet)).packet.attachments == 0) {
                final PacketProtocol.Decoder.Callback callback = decoder.callback;
                if (callback != null) {
                    ((ManagerDecodeCallback) callback).onDecoded(packet);
                }
            }
        } else if (obj instanceof byte[]) {
            final byte[] bytes = (byte[]) obj;
            final PacketCodec.StreamDecoder decoder = (PacketCodec.StreamDecoder) client.decoder;
            final PacketCodec.BinaryBuffer reconstructor = decoder.reconstructor;
            if (reconstructor == null) {
                throw new RuntimeException("got binary data when not reconstructing a packet");
            }
            reconstructor.buffers.add(bytes);
            final int size = reconstructor.buffers.size();
            SocketPacket packet = reconstructor.packet;
            // Buffers are passed in arrival order once their count equals the declared
            // attachments; with 2 attachments the first frame only waits and the second triggers
            // reconstruction. Until then packet is set to null so nothing is delivered.
            if (size == packet.attachments) {
                final List buffers = reconstructor.buffers;
                BinaryPackets.reconstructPacket(packet, (byte[][]) buffers.toArray(new byte[buffers.size()][]));
                reconstructor.packet = null;
                reconstructor.buffers = new ArrayList<>();
            } else {
                packet = null;
            }
            if (packet != null) {
                // Clearing the reconstructor means a further byte[] event without a new header
                // throws.
                decoder.reconstructor = null;
                final PacketProtocol.Decoder.Callback callback = decoder.callback;
                if (callback != null) {
                    ((ManagerDecodeCallback) callback).onDecoded(packet);
                }
            }
        }
    }
}
