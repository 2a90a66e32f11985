package app.content;

import java.util.List;

import com.google.protobuf.Any;

/** The accessors that SourceFileList and its Builder share (the OrBuilder the tree lacked). */
public interface SourceFileListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    List<Any> getSourceFilesList();

    Any getSourceFiles(int index);

    int getSourceFilesCount();
}
