/*
 * A dice-game screen on top of Game that lays the video player and a virtual desk over placeholder
 * views inside container, and switches them between two sizes as betting opens and closes. enter
 * and onLayout place the video and bet area from the placeholders' measured bounds. startBet and
 * commitSucceed shrink the video and desk to the video placeholder, while stopBet stretches them
 * over the container, resizing the bet area each time. tick keeps the countdown aligned with the
 * video, and toggleVideo shows the desk only while the video is hidden. The injected fields must
 * be bound before enter runs, because every layout step reads them.
 */
package gameplay.casinomobile.controls;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import butterknife.InjectView;

import gameplay.casinomobile.R;
import gameplay.casinomobile.controls.trends.ResultsPanel;
import gameplay.casinomobile.domains.GameInfo;
import gameplay.casinomobile.domains.GameResult;
import gameplay.casinomobile.domains.messages.ClearCardMessage;
import gameplay.casinomobile.domains.messages.DealMessage;
import gameplay.casinomobile.utils.Configuration;

import org.codehaus.jackson.node.ObjectNode;

public class GameWithDice extends Game{

    @InjectView(R.id.container) public LinearLayout container;
    @InjectView(R.id.video_placeholder) public Space videoPlaceholder;
    @InjectView(R.id.betarea_placeholder) public Space betareaPlaceholder;
    @InjectView(R.id.virtual_panel) public RelativeLayout desk;

    public GameWithDice(Context context, int tableID){
        super(context, tableID);

        // Only under the new theme is the bet area background replaced with the green table
        // drawable.
        if (Configuration.newTheme()){
            betArea.setBackgroundDrawable(getResources().getDrawable(R.drawable.table_bg_green));
        }
    }

    @Override
    public void enter(){
        super.enter();

        setupBetArea();

        //video
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(videoPlaceholder.getWidth(), videoPlaceholder.getHeight());
        rllp.leftMargin = container.getLeft() + videoPlaceholder.getLeft();
        videoPlayer.setLayoutParams(rllp);
        //virtual panel
        rllp = new RelativeLayout.LayoutParams(container.getWidth(), container.getHeight() - betareaPlaceholder.getHeight() / 2 - 5/*bottom margin*/);
        rllp.leftMargin = container.getLeft();
        desk.setLayoutParams(rllp);
        // Starts the desk in its shrunk state, the same one startBet sets.
        resizeVirtualDesk(false);

        // Lines the countdown's bottom edge up with the video placeholder's bottom: a 300 tall
        // placeholder and a 40 tall countdown give a shift of 260.
        countdown.setTranslationY(videoPlaceholder.getHeight() - countdown.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs on every layout pass, so the bet area always covers the placeholder, offset
        // horizontally by the container's left edge and placed vertically at the placeholder's own
        // top.
        betArea.layout(container.getLeft(), betareaPlaceholder.getTop(), betareaPlaceholder.getWidth() + container.getLeft(), betareaPlaceholder.getHeight() + betareaPlaceholder.getTop());
    }

    @Override
    protected int getLayout(){
        return 0;
    }

    @Override
    protected void setupBetAreas(){

    }

    @Override
    protected void setupSummary(){
        // The cast requires the view with id summary to be a SummaryNoHeader.
        summary = (SummaryNoHeader)findViewById(R.id.summary);
    }

    @Override
    protected void setupTrendsPanel(){
        trendsPanel = (ResultsPanel) findViewById(R.id.trends_panel);
    }

    @Override
    public void init(){
        super.init();
    }

    @Override
    public void startBet(){
        super.startBet();
        resizeVideo(false);
    }

    @Override
    public void stopBet(){
        super.stopBet();
        resizeVideo(true);
    }

    @Override
    public void commitSucceed(GameResult gameResult){
        super.commitSucceed(gameResult);
        resizeVideo(false);
    }

    @Override
    public void tick(int seconds){
        super.tick(seconds);
        countdown.setTranslationY(videoPlaceholder.getHeight() - countdown.getHeight());
        // With the desk showing and a table id other than 8, the countdown sits just left of the
        // video. Otherwise it is centred on the video: with a video left of 400, width 300 and
        // countdown width 60, the shift is 400 - 150 - 30 = 220.
        if (desk.getVisibility() == VISIBLE && gameInfo.tableId != 8){
            countdown.setTranslationX(videoPlayer.getLeft() - countdown.getWidth());
        }
        else{
            countdown.setTranslationX(videoPlayer.getLeft() - videoPlayer.getWidth() / 2 - countdown.getWidth() / 2);
        }
    }

    @Override
    public void resetCounter(){

    }

    @Override
    public void deal(DealMessage dealMessage){
    }

    @Override
    public void clearCard(ClearCardMessage message){
    }

    @Override
    protected GameInfo createGameInfo(int tableId){
        return null;
    }

    @Override
    public GameResult createResult(ObjectNode data){
        return null;
    }

    @Override
    public void setGameInfo(GameInfo gameInfo){
        this.gameInfo = gameInfo;
        // trendsPanel is dereferenced here, so setupTrendsPanel must have run first.
        trendsPanel.setGameInfo(gameInfo);
    }

    /**
     * true stretches the video over the same area enter gives the desk, and false returns it to
     * the video placeholder. The Boolean is unboxed, so passing null throws.
     */
    protected void resizeVideo(Boolean maximize){
        RelativeLayout.LayoutParams rllp;
        if (maximize) {
            rllp = new RelativeLayout.LayoutParams(container.getWidth(), container.getHeight() - betareaPlaceholder.getHeight() / 2 - 5);
            rllp.leftMargin = container.getLeft();
        }
        else {
            rllp = new RelativeLayout.LayoutParams(videoPlaceholder.getWidth(), videoPlaceholder.getHeight());
            rllp.leftMargin = container.getLeft() + videoPlaceholder.getLeft();
        }
        videoPlayer.setLayoutParams(rllp);

        ba.resizeBetArea(maximize);

        // Resize virtual panel
        resizeVirtualDesk(maximize);
    }

    private void resizeVirtualDesk(Boolean maximize){
        // A top-left pivot makes scaling shrink toward that corner, so the translation alone
        // positions the desk.
        desk.setPivotX(0);
        desk.setPivotY(0);
        if (maximize){
            desk.setScaleX(1);
            desk.setScaleY(1);
            desk.setLeft(container.getLeft());
            desk.setTop(0);
            desk.setTranslationX(0);
            desk.setTranslationY(0);
        }
        else{
            // The scales map the full desk onto the video placeholder: a container 1000 wide with
            // a placeholder 500 wide gives sx 0.5, and a 300 tall placeholder over the 495 desk
            // height gives sy of about 0.606.
            float sx = (float)videoPlaceholder.getWidth() / (float)container.getWidth();
            float sy = (float)videoPlaceholder.getHeight() / (float)(container.getHeight() - betareaPlaceholder.getHeight() / 2 - 5);
            desk.setScaleX(sx);
            desk.setScaleY(sy);
            desk.setLeft(container.getLeft());
            desk.setTop(0);
            desk.setTranslationX(videoPlaceholder.getLeft());
            desk.setTranslationY(0);
        }
    }

    @Override
    protected void toggleVideo(boolean visible){
        super.toggleVideo(visible);

        // Desk and video are exclusive: showing the video makes the desk INVISIBLE, which keeps
        // its layout space.
        desk.setVisibility(visible?INVISIBLE:VISIBLE);
    }
}
