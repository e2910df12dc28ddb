/*
 * One watch event. It holds course and content ids, three string tags for content, activity and
 * source type, and a duration and last seek position as boxed Integers. All fields are read-only
 * here and may be null.
 */
package co.valmera.app.data.model.jwplayer;

/**
 * A video-watch event kept until it reaches the server.
 */
public class SubscriberData {
    private Integer courseId;
    private Integer contentId;
    private String contentType;
    private String activityType;
    private String sourceType;
    private Integer duration;
    private Integer lastSeek;

    public Integer getCourseId() {
        return courseId;
    }

    public Integer getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getLastSeek() {
        return lastSeek;
    }
}
