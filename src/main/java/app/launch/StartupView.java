package app.launch;

// интерфейс экрана запуска
// например при переходе на главный экран приложения
public interface StartupView {
    // показывает или скрывает индикатор ожидания
    void showProgress(boolean show);

    // показывает блок подсказок(онбординга)
    void showOnboarding();

    // показывает главный экран
    // showSyncDialog - предложить синхронизацию после входа
    void showMain(boolean showSyncDialog);
}
