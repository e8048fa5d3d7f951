package com.calvera.baselibrary.engine.net.okhttp.download;

/**
 * 一个下载：把 url 存到 saveDirPath/fileName
 */
public class DownloadTask {
    public String id;
    public String url;
    public String saveDirPath;
    public String fileName;
    public DownloadTaskListener listener;

    public static class Builder {
        private final DownloadTask task = new DownloadTask();

        public Builder setId(String id) {
            task.id = id;
            return this;
        }

        public Builder setUrl(String url) {
            task.url = url;
            return this;
        }

        public Builder setSaveDirPath(String saveDirPath) {
            task.saveDirPath = saveDirPath;
            return this;
        }

        public Builder setFileName(String fileName) {
            task.fileName = fileName;
            return this;
        }

        public Builder setListener(DownloadTaskListener listener) {
            task.listener = listener;
            return this;
        }

        public DownloadTask build() {
            return task;
        }
    }
}
