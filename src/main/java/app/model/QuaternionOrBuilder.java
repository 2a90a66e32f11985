package app.model;

/** The accessors that Quaternion and its Builder share (the OrBuilder the tree lacked). */
public interface QuaternionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    double getX();

    double getY();

    double getZ();

    double getW();
}
