package app.list;

/**
 * One launchable app in the app list sheet (AppListBottomSheetKt): its package name, its label and whether it is a
 * system app.
 */
public record AppInfo(String packageName, String label, boolean isSystem) {
}
